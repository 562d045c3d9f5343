package com.netease.nimlib.biz.sync.handler;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.g.StickTopSessionResponse;
import com.netease.nimlib.event.EventNotifier;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;

public class StickTopSessionHandler extends ResponseHandler {
    @Override
    public void handleResponse(BizPacket packet) {
        if (packet instanceof StickTopSessionResponse) {
            handleStickTopSession((StickTopSessionResponse) packet);
        }
    }

    private void handleStickTopSession(StickTopSessionResponse response) {
        Settings2.setStickTopSessionSyncTime(response.getSyncTime());
        if (response.getHasSessions()) {
            ArrayList<StickTopSessionInfo> stickTopSessionList = response.getStickTopSessions();
            MsgDBHelper.clearStickTopSession();
            MsgDBHelper.saveStickTopSession(stickTopSessionList);
            EventNotifier.notifyStickTopSessions(stickTopSessionList);
        }
    }
}
