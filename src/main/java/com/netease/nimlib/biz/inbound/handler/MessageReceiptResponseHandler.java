/*
 * Processes read-receipt replies and notifications. A SerialResult confirms a receipt this client
 * sent and stores the smaller of the requested and confirmed serials. MessageReceiptNotify and
 * SessionListResult carry receipts from other sides. saveReceipts keeps those only when they are
 * newer than the stored receipt for their session, then persists, caches and announces them.
 * Non-OK packets end with notifyResult(null).
 */
package com.netease.nimlib.biz.inbound.handler;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.msg.ReceiptRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.MessageReceiptNotify;
import com.netease.nimlib.biz.e.k.SerialResult;
import com.netease.nimlib.biz.e.k.SessionListResult;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.session.ReceiptCache;
import com.netease.nimlib.session.SessionItem;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 消息回执相关的回应，包括：{@link SerialResult}、{@link MessageReceiptNotify}、{@link SessionListResult}
 */
public class MessageReceiptResponseHandler extends ResponseHandler {
    @Override
    public void handle(BizPacket packet) {
        if (!packet.isStatusOk()) {
            notifyResult(packet, null);
            return;
        }
        if (packet instanceof SerialResult) {
            ReceiptRequest request = (ReceiptRequest) getRequest(packet);
            SerialResult serialResult = (SerialResult) packet;
            long expectAckSerial = request.getAckSerial();

            long realAckSerial = serialResult.getSerial();
            // The lower serial wins: a request for 120 answered with 100 stores 100. The record
            // goes to the database first, then to the cache, then notifyResult gets null.
            long finalAckSerial = Math.min(expectAckSerial, realAckSerial);
            MessageReceipt receipt = new MessageReceipt(request.getSessionId(), finalAckSerial);
            // 保存发送消息的Receipt serial
            MsgDBHelper.saveSendReceiptRecord(receipt);
            ReceiptCache.getInstance().updateSendReceipt(receipt);
            notifyResult(packet, null);
        } else if (packet instanceof MessageReceiptNotify) {
            handleReadReceipt((MessageReceiptNotify) packet);
        } else if (packet instanceof SessionListResult) {
            handleReceiptBatch((SessionListResult) packet);
        }
    }

    /**
     * Returns null for a null or empty list. Each receipt pairs a session id with the item's
     * msgTime, which saveReceipts has already set to receiptTime.
     */
    private List<MessageReceipt> toReceipts(List<SessionItem> sessionItems) {
        if (sessionItems == null || sessionItems.isEmpty()) {
            return null;
        }
        List<MessageReceipt> receipts = new ArrayList<>(sessionItems.size());
        for (SessionItem item : sessionItems) {
            receipts.add(new MessageReceipt(item.sessionId, item.msgTime));
        }
        return receipts;
    }

    private void handleReadReceipt(MessageReceiptNotify packet) {
        // getMsgId supplies the session id, and getReceiptIds supplies the message uuid used for
        // the time lookup.
        String sessionId = packet.getMsgId();
        String msgUuid = packet.getReceiptIds();
        long receiptSerial = packet.getTimestamp();

        long msgTime = MsgDBHelper.getMessageTimeByUuid(msgUuid);
        // A time of 0 or less, or one older than the serial, is replaced by the serial: 0 with
        // serial 500 gives 500, and 800 with serial 500 keeps 800. saveReceipts later overwrites
        // msgTime with receiptTime for any item it keeps.
        if (msgTime <= 0 || msgTime < receiptSerial) {// 取消息时间与回执serial中的较大值
            msgTime = receiptSerial;
        }
        SessionItem item = new SessionItem(sessionId, msgTime, receiptSerial);
        List<SessionItem> items = new ArrayList<>(1);
        items.add(item);
        saveReceipts(items);
    }

    private void handleReceiptBatch(SessionListResult packet) {
        saveReceipts(packet.getSessions());
        long timestamp = packet.getTimestamp();
        // The receipt time is stored even when the list is empty or no item is newer.
        Settings2.setMsgReceiptTime(timestamp);
    }

    /**
     * Stored receipts for all sessions come from one query. An item survives only if no receipt is
     * stored or its receiptTime is strictly larger: a stored 300 keeps 301 and drops 300.
     * Surviving items are changed in place, with msgTime taking receiptTime.
     */
    private void saveReceipts(List<SessionItem> sessionItems) {
        if (sessionItems == null || sessionItems.isEmpty()) {
            return;
        }
        List<SessionItem> validItems = new ArrayList<>(sessionItems.size());
        List<String> sessionIds = new ArrayList<>(sessionItems.size());
        for (SessionItem sessionItem : sessionItems) {
            sessionIds.add(sessionItem.sessionId);
        }
        Map<String, SessionItem> result = MsgDBHelper.queryMessageReceipt(sessionIds);
        for (SessionItem sessionItem : sessionItems) { // 去重
            SessionItem item = result.get(sessionItem.sessionId);
            if (item == null || sessionItem.receiptTime > item.receiptTime) {
                // 保存回执时使用receiptTime作为msgTime
                sessionItem.msgTime = sessionItem.receiptTime;
                validItems.add(sessionItem);
            }
        }
        if (validItems.isEmpty()) {
            return;
        }

        // Only surviving items are written, in this order: database, cache, then the event.
        MsgDBHelper.saveMessageReceipt(validItems);
        ReceiptCache.getInstance().updateReceipts(validItems);
        List<MessageReceipt> receipts = toReceipts(validItems);
        EventNotifier.notifyMessageReceipts(receipts);
    }
}
