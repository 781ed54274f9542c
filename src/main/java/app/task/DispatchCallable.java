/*
 * Runs one of two jobs on a GdtAdLoader, picked by kind, so the job can be handed to an executor
 * as a Callable.
 */
package app.task;

import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class DispatchCallable implements Callable {
    public final int kind;
    public final GdtAdLoader owner;

    public DispatchCallable(GdtAdLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        GdtAdLoader gdtAdLoader = this.owner;
        switch (i) {
            case 0:
                return gdtAdLoader.buildResult();
            default:
                LADI ladi = gdtAdLoader.ladi;
                // A missing ladi and an invalid one both give 4; only a valid ladi gives 2.
                if (ladi == null || !ladi.isValid()) {
                    return 4;
                }
                return 2;
        }
    }
}
