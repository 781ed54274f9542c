/*
 * Value type of RiskConfig.configs, keyed by app id; adInfo may be null.
 */
package com.brivatec.gremorelib.fk.bean;

/**
 * 某个应用 id 的风控配置。
 */
public class FkInfoConfig {
    public AdInfo adInfo;
}
