// Stand-in for com.netease.nimlib.net.connect.Transport of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

// The write callback's type is a parameter, so the stand-in does not name the project's ChannelFuture.
public interface Transport<F> {

    boolean isConnected();

    /** Completes a pending non-blocking connect; a transport that connects at once has nothing to finish. */
    default void finishConnect() throws Exception {
    }

    boolean connect(SocketAddress address) throws Exception;

    void write(ByteBuffer message, F callback);

    boolean isOpen();

    /** Frees what the transport holds; transports that hold nothing beyond their channel keep this. */
    default void release() throws Exception {
    }
}
