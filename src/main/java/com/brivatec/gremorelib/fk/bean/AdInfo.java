/*
 * Plain data holder that Gson fills from the backend response; a field the backend leaves out
 * stays null.
 */
package com.brivatec.gremorelib.fk.bean;

/**
 * 后端下发的广告位 id，非空时替换应用自带的 id（R 结尾为风控模式使用的广告位）。
 */
public class AdInfo {
    public String splashCodeId1;
    public String splashCodeId2;
    public String splashCodeIdR;
    public String intCodeId1;
    public String intCodeId2;
    public String intCodeIdR;
    public String nativeCodeId;
    public String nativeCodeIdR;
    public String rewardCodeId;
}
