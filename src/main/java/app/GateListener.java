/*
 * Holds one constant, the end of the review period in epoch milliseconds; the class has no
 * instances.
 */
package app;

/**
 * 审核期的设置：应用启动时交给广告流程（StepProcessor.paramExpireTime），到期之前为审核模式，不展示广告。
 */
public final class GateListener {
    /**
     * 审核期结束的时间（毫秒）：2026-08-01 00:00 UTC。
     */
    public static final long expireTime = 1785542400000L;

    private GateListener() {
    }
}
