/*
 * Callback that receives the native handle of a QUIC connection when it opens.
 */
package com.netease.nimlib.net.quic;

public interface ConnectCallback {

    void onOpen(int nativeHandle);
}
