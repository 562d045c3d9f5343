/*
 * Converts the items of an ArrayItemListResult into messages and hands them, in order, to
 * notifyResult. Any other packet class is ignored without a result, and the packet status is never
 * checked.
 */
package com.netease.nimlib.biz.inbound.handler;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.ArrayItemListResult;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.MessageConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 把回应中的数据转换为消息列表并回传
 */
public class RoamMsgResponseHandler extends ResponseHandler {
    @Override
    public void handle(BizPacket packet) {
        if (packet instanceof ArrayItemListResult) {
            handleMsgList((ArrayItemListResult) packet);
        }
    }

    private void handleMsgList(ArrayItemListResult packet) {
        List<PushPacket> packets = packet.getItems();
        // Null items give a null result rather than an empty list. Each item is converted as is,
        // with no filtering.
        if (packets == null) {
            notifyResult(packet, null);
            return;
        }
        List<IMMessage> list = new ArrayList<>(packets.size());
        for (PushPacket item : packets) {
            list.add(MessageConverter.toMessage(item, false, false));
        }
        notifyResult(packet, list);
    }
}
