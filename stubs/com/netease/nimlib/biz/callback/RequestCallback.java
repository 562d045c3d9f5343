// Stand-in for com.netease.nimlib.biz.callback.RequestCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.callback;

import com.netease.nimlib.biz.response.ResponsePacket;

public class RequestCallback {

    public RequestCallback() {
    }

    public RequestCallback(Object object) {
    }

    public void onResponse(ResponsePacket responsePacket) {
    }
}
