package com.qq.e.comm.pi;

/**
 * Stand-in for GDT's bidding ad interface (Tencent ad SDK, not served here): the win notice.
 */
public interface IBidding {
    void sendWinNotification(int price);
}
