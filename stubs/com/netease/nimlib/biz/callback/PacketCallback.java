// Stand-in for com.netease.nimlib.biz.callback.PacketCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.request.msg.LastMessageRequest;
import com.netease.nimlib.biz.response.BizPacket;

public class PacketCallback {

    public PacketCallback() {
    }

    public PacketCallback(LastMessageRequest request) {
    }

    public void onResponse(BizPacket function) {
    }
}
