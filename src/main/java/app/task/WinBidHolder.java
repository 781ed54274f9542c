/*
 * A mutable holder of the bidding notifier and its price; getCpm returns the raw field, which is
 * 0.0 until it is assigned.
 */
package app.task;

import com.qq.e.comm.pi.IBidding;

/**
 * A GDT ad of the mediation that won its bid: the ad to tell of the win, and the price it won
 * at.
 */
public final class WinBidHolder {
    public IBidding notifier;
    public double cpm;

    public double getCpm() {
        return cpm;
    }
}
