// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.task.RequestTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.task;

import com.netease.nimlib.biz.e.BizPacket;

public class RequestTask extends Task {
    private short resultCode;


    public RequestTask() {
    }

    public RequestTask(Object request) {
    }

    public RequestTask(Object request, Object object) {
    }

    public void onFailed(short resCode) {
    }

    public boolean send() {
        return false;
    }

    public void onResponse(BizPacket packet) {
    }

    public void onResult(BizPacket resultPacket) {
    }

    public boolean execute() {
        return false;
    }

    public void handle(com.netease.nimlib.biz.response.BizPacket ackPacket) {
    }

    public Object getRequest() {
        return null;
    }

    public int getTimeout() {
        return 0;
    }

    public void setResultCode(short sValue) {
        this.resultCode = sValue;
    }
}
