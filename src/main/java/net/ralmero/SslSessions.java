/*
 * Turns on TLS session tickets for the given socket through Android's SSLSockets helper.
 */
package net.ralmero;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class SslSessions {

    public static void enableSessionTickets(SSLSocket sock) {
        SSLSockets.setUseSessionTickets(sock, true);
    }
}
