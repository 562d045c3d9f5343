// Stand-in for com.netease.nimlib.push.core.handler.PacketDispatchHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.core.handler;

/** The chat room registry's handler of embedded packets: a response handler like the others it binds. */
public class PacketDispatchHandler extends com.netease.nimlib.biz.handler.ResponseHandler {

    public PacketDispatchHandler(boolean bValue) {
    }
}
