package com.netease.nimlib.biz.sync.handler;

import decoder.StringDecoder;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.g.MsgListNotify;
import com.netease.nimlib.event.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.model.RoamMsgHasMoreOption;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.List;

public class RoamMsgHasMoreHandler extends ResponseHandler {
    @Override
    public void handleResponse(BizPacket response) {
        if (response instanceof MsgListNotify) {
            handleRoamMsgHasMore((MsgListNotify) response);
        }
    }

    private void handleRoamMsgHasMore(MsgListNotify response) {
        List<PushPacket> records = response.getRecords();
        ArrayList<RoamMsgHasMoreOption> optionList = new ArrayList<>(records.size());
        for (PushPacket record : records) {
            try {
                optionList.add(new RoamMsgHasMoreOption(record));
            } catch (Exception e) {
                e.printStackTrace();
                Logger.logInfo(StringDecoder.decode("ncRoamMsgHasMoreResponseHandlerSy"), StringDecoder.decode("eateRoamMsgHasMoreOption err, msg=cr") + (record == null ? StringDecoder.decode("llnu") : record.toString()));
            }
        }
        MsgDBHelper.saveRoamMsgHasMore(optionList);
        EventNotifier.notifyRoamMsgHasMore(optionList);
    }
}
