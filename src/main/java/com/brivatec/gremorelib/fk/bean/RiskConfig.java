package com.brivatec.gremorelib.fk.bean;

import java.util.Map;

/**
 * 后端下发的风控配置（FkManager.sRiskConfig）。
 */
public class RiskConfig {
    /** 1：审核模式，不展示广告。 */
    public int reviewMode;
    /** 广告模式：AdManager.AD_CLOSE_LEVEL / AD_NORMAL_LEVEL / AD_FK_LEVEL。 */
    public int adLevel;
    /** 1：只展示一个开屏。 */
    public int singleSplash;
    /** 1：广告关闭时仍展示插屏。 */
    public int fkShowInt;
    /** 1：风控模式下不等待开屏。 */
    public int skipSplash;
    /** 自然量用户的规则。 */
    public FkBean organic;
    /** 按应用 id（GroMore app id）的配置。 */
    public Map<String, FkInfoConfig> configs;
}
