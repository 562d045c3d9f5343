package com.netease.nimlib.biz.passthrough.handler;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.passthrough.PassthroughNotifyResponse;
import com.netease.nimlib.biz.response.passthrough.PassthroughResponse;
import com.netease.nimlib.event.EventNotifier;
import com.netease.nimlib.sdk.passthrough.model.PassthroughNotifyData;
import com.netease.nimlib.sdk.passthrough.model.PassthroughProxyData;

public class PassthroughHandler extends ResponseHandler {
    @Override
    public void handleResponse(BizPacket res) {
        if (res instanceof PassthroughResponse) {
            PassthroughResponse passthroughResponse = (PassthroughResponse) res;
            notifyResult(res, res.isSuccess() ? PassthroughProxyData.fromProperty(passthroughResponse.getProperty()) : null);
        } else if (res instanceof PassthroughNotifyResponse) {
            EventNotifier.notifyPassthroughData(PassthroughNotifyData.fromProperty(((PassthroughNotifyResponse) res).getProperty()));
        }
    }
}
