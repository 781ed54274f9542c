/*
 * Attribution data decoded from the query reply; toString quotes both fields and prints null as
 * is.
 */
package com.brivatec.gremorelib.fk.bean;

/**
 * 后端的归因结果。activation_type 为空表示还没有归因到结果。
 */
public class AdjustBean {
    public String bm;
    public String activation_type;

    @Override
    public String toString() {
        return "AdjustBean{bm='" + bm + "', activation_type='" + activation_type + "'}";
    }
}
