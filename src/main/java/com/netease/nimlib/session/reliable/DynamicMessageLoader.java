/*
 * Callback for a history query issued to load messages dynamically. It keeps the helper, the query
 * request, the caller's parameters and the migration request that must finally be completed. On a
 * response, it lets HistoryResponseHandler parse the packet and sends the outcome to a new
 * DynamicMessageLoadCallback, which reads these fields.
 */
package com.netease.nimlib.session.reliable;

import com.netease.nimlib.biz.callback.RequestCallback;
import com.netease.nimlib.biz.handler.message.HistoryResponseHandler;
import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.biz.request.msg.HistoryQueryRequest;
import com.netease.nimlib.biz.response.ResponsePacket;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.transaction.MigrationRequest;

/**
 * 动态获取消息请求的回调
 */
class DynamicMessageLoader extends RequestCallback {

    final SessionReliableHelper helper;

    final HistoryQueryRequest request;

    final GetMessagesDynamicallyParam param;

    final MigrationRequest migrationRequest;

    public DynamicMessageLoader(SessionReliableHelper helper, BaseRequest baseRequest, HistoryQueryRequest request, GetMessagesDynamicallyParam param, MigrationRequest migrationRequest) {
        super(baseRequest);

        this.helper = helper;
        this.request = request;
        this.param = param;
        this.migrationRequest = migrationRequest;
    }

    @Override
    public void onResponse(ResponsePacket responsePacket) {
        HistoryResponseHandler.handleResponse(responsePacket, request, new DynamicMessageLoadCallback(this));
    }
}
