// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.BizRequestManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.packet.BizPacket.Event;

public class BizRequestManager {
    private static BizRequestManager instance;

    public static com.netease.nimlib.biz.BizRequestManager getInstance() {
        if (instance == null) {
            instance = new BizRequestManager();
        }
        return instance;
    }

    public void handleResponse(Event event, String roomId) {
    }

    public boolean register(Object request, String roomId, com.netease.nimlib.biz.BizRequestManager.ResponseCallback callback) {
        return false;
    }

    public static class ResponseCallback {

        public ResponseCallback() {
        }

        public void onResponse(Event event) {
        }
    }
}
