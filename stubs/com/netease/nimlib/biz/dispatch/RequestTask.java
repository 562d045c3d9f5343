// Stand-in for com.netease.nimlib.biz.dispatch.RequestTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.dispatch;

import com.netease.nimlib.biz.e.BizPacket;

public class RequestTask {

    public RequestTask() {
    }

    public RequestTask(Object request) {
    }

    public void onFinish(BizPacket response) {
    }

    public void onResult(BizPacket packet) {
    }
}
