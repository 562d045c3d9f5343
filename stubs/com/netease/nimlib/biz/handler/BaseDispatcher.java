// Stand-in for com.netease.nimlib.biz.handler.BaseDispatcher of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.handler;

import java.util.concurrent.Executor;

public class BaseDispatcher {

    public BaseDispatcher() {
    }

    public BaseDispatcher(HandlerRegistry handlerRegistry, Executor executor, DispatcherCallback dispatcherCallback) {
    }

    /**
     * Hands an incoming link event to the handlers. The stand-in's registry decodes no server
     * packets, so there is nothing to hand on: the event is dropped.
     */
    public void dispatch(com.netease.nimlib.biz.packet.BizPacket.Event event) {
    }
}
