// Stand-in for com.netease.nimlib.push.core.handler.PacketDispatchHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.core.handler;

public class PacketDispatchHandler {

    public PacketDispatchHandler(boolean bValue) {
    }
}
