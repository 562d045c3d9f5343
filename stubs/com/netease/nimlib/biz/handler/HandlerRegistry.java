// Stand-in for com.netease.nimlib.biz.handler.HandlerRegistry of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.handler;

import com.netease.nimlib.biz.handler.router.BaseQueryRouter;
import com.netease.nimlib.biz.handler.router.BaseRouter;
import com.netease.nimlib.biz.handler.router.BaseRouterSecondary;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.common.RoomPrimaryRequest;
import com.netease.nimlib.biz.response.common.RoomQueryRequest;
import com.netease.nimlib.biz.response.common.RoomSecondaryRequest;

public class HandlerRegistry {

    public HandlerRegistry() {
    }

    public void registerHandlers() {
    }

    public void bind(Class cValue, ResponseHandler memberHandler) {
    }

    public void bind(Class<RoomSecondaryRequest> cValue, BaseRouterSecondary baseRouterSecondary) {
    }

    public void bind(Class<RoomPrimaryRequest> cValue, BaseRouter baseRouter) {
    }

    public void bind(Class<RoomQueryRequest> cValue, BaseQueryRouter baseQueryRouter) {
    }
}
