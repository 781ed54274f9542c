/*
 * A plain holder with mutable fields; buildResult simply returns whatever was last assigned to
 * result, which may be null.
 */
package app.task;

import com.qq.e.comm.pi.LADI;

/**
 * A GDT ad of the mediation: the loaded ad, and the result built for the mediation once it has
 * loaded.
 */
public final class GdtAdLoader {
    public LADI ladi;
    public Object result;

    public Object buildResult() {
        return result;
    }
}
