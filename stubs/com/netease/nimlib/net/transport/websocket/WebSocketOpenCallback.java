// Stand-in for com.netease.nimlib.net.transport.websocket.WebSocketOpenCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.transport.websocket;

import okhttp3.WebSocket;

public class WebSocketOpenCallback {

    public void onOpen(WebSocket webSocket) {
    }
}
