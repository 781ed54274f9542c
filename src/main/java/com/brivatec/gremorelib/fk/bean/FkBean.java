/*
 * Decoded rule object; bmTimesLimit stays 0 when the reply leaves the field out.
 */
package com.brivatec.gremorelib.fk.bean;

/**
 * 一类用户的风控规则。bmTimesLimit：归因结果的 bm 次数不超过它时关闭广告。
 */
public class FkBean {
    public int bmTimesLimit;
}
