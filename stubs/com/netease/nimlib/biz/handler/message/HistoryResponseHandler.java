// Stand-in for com.netease.nimlib.biz.handler.message.HistoryResponseHandler of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.handler.message;

import com.netease.nimlib.biz.response.ResponsePacket;
import com.netease.nimlib.session.IMMessageImpl;
import java.util.ArrayList;

public class HistoryResponseHandler {

    public static void handleResponse(ResponsePacket responsePacket, Object request, Object object) {
    }

    public static class Callback {

        public Callback() {
        }

        public void onResult(int code, ArrayList<IMMessageImpl> result, boolean isLastQuery, Throwable error) {
        }
    }
}
