// Stand-in for com.netease.nimlib.ipc.IpcDispatcher of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc;

import com.netease.nimlib.biz.packet.BizPacket.Header;
import com.netease.nimlib.sdk.StatusCode;

public class IpcDispatcher {

    public static void send(StatusCode statusCode) {
    }

    public static void send(Header header) {
    }
}
