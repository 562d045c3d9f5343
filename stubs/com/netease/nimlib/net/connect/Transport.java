// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.connect.Transport of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.connect;

import java.net.SocketAddress;
import java.nio.ByteBuffer;

public interface Transport {

    boolean isConnected();

    void finishConnect() throws Exception;

    boolean connect(SocketAddress address) throws Exception;

    void write(ByteBuffer message, Object callback);

    boolean isOpen();

    void release() throws Exception;
}
