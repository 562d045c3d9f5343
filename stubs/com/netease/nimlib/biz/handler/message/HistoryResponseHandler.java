// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.handler.message.HistoryResponseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.handler.message;

import com.netease.nimlib.biz.response.ResponsePacket;

public class HistoryResponseHandler {

    public static void handleResponse(ResponsePacket responsePacket, Object request, Object object) {
    }
}
