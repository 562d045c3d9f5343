/*
 * Handles broadcast messages that arrive one at a time or as an offline batch. It keeps a
 * persisted JSON list of received broadcast ids in Settings2 so the same broadcast is not
 * announced twice. A single message is announced, its id is added to the stored list, and it is
 * acknowledged on its own. A batch announces only ids absent from the stored list and raises the
 * stored last broadcast id to the largest id seen. It then prunes the stored list and acknowledges
 * the newly announced ids in one request.
 */
package com.netease.nimlib.biz.inbound.handler;

import android.text.TextUtils;

import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.receipt.ReceiptListRequest;
import com.netease.nimlib.biz.request.receipt.SyncRequest;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.PayloadResponse;
import com.netease.nimlib.biz.e.g.MsgRecordList;
import com.netease.nimlib.biz.task.SendPriority;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.push.packet.body.PushPacket;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.util.JsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public class BroadcastHandler extends ResponseHandler {

    @Override
    public void onResponse(BizPacket packet) {
        if (packet instanceof PayloadResponse) {
            // 单个广播消息
            PayloadResponse response = (PayloadResponse) packet;
            // parseBroadcastMessage returns null only for a missing payload; a null or non-numeric
            // id or time field makes Long.parseLong throw NumberFormatException.
            BroadcastMessage message = parseBroadcastMessage(response.getPayload());
            if (message != null) {
                long id = message.getId();
                EventNotifier.notifyBroadcast(message);
                // 存本地
                addBroadcastId(id);
                // 发送应答
                sendAck(packet, message);
            }
        } else if (packet instanceof MsgRecordList) {
            // 广播列表
            MsgRecordList response = (MsgRecordList) packet;
            List<PushPacket> packets = response.getRecords();
            // Starting from the stored value means the last id never decreases: with stored 10 and
            // batch ids 7 and 12, it ends at 12.
            long lastId = Settings2.getLastBroadcastId();
            // A null or empty record list changes nothing, not even the stored last id, and sends
            // no acknowledgement.
            if (packets != null && !packets.isEmpty()) {
                HashSet<Long> offlineIds = loadBroadcastIds();
                ArrayList<Long> needAck = new ArrayList<Long>();
                for (PushPacket p : packets) {
                    BroadcastMessage message = parseBroadcastMessage(p);
                    if (message == null) {
                        continue;
                    }
                    if (message.getId() > lastId) {
                        lastId = message.getId();
                    }
                    // Ids found in this batch are removed from offlineIds, which leaves only ids
                    // recorded earlier that this batch did not contain.
                    if (!offlineIds.contains(message.getId())) {
                        // 未收到的消息
                        EventNotifier.notifyBroadcast(message);
                        needAck.add(message.getId());
                    } else {
                        // 已经收到, 不再处理
                        offlineIds.remove(message.getId());
                    }
                }
                // 保存lastId
                Settings2.setLastBroadcastId(lastId);
                saveBroadcastIds(offlineIds, lastId);
                // 批量发送送入应答
                sendAckList(needAck);
            }
        }
    }

    /**
     * 判断是否已经收到过该广播, 没有收到的保存起来
     */
    private void addBroadcastId(long id) {
        // Appends the id to the stored array unless it is already there. When nothing is stored,
        // or the stored text does not parse to an array, a new one-element array replaces it.
        // Unlike the batch path, this leaves the last broadcast id untouched.
        JSONArray array = null;
        String oldString = Settings2.getBroadcastIds();
        if (!TextUtils.isEmpty(oldString)) {
            array = JsonUtil.parseJsonArray(oldString);
            if (array != null) {
                boolean found = false;
                for (int idx = 0; idx < array.length(); idx++) {
                    long value = JsonUtil.getLongAt(array, idx);
                    if (id == value) {
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    array.put(id);
                }
            }
        }
        if (array == null) {
            // 新建数组
            array = new JSONArray();
            array.put(id);
        }
        Settings2.setBroadcastIds(array.toString());
    }

    /**
     * 获取离线广播id
     */
    private HashSet<Long> loadBroadcastIds() {
        HashSet<Long> ids = new HashSet<Long>();
        String oldString = Settings2.getBroadcastIds();
        if (!TextUtils.isEmpty(oldString)) {
            JSONArray array = JsonUtil.parseJsonArray(oldString);
            if (array != null) {
                for (int idx = 0; idx < array.length(); idx++) {
                    ids.add(JsonUtil.getLongAt(array, idx));
                }
            }
        }
        return ids;
    }

    /**
     * 保存离线广播id
     */
    private void saveBroadcastIds(HashSet<Long> offlineIds, long lastId) {
        // Keeps only ids above lastId: with offlineIds {5, 9} and lastId 8, only 9 is written
        // back. The stored list is overwritten, even with an empty array.
        if (offlineIds != null) {
            JSONArray newArray = new JSONArray();
            for (long id : offlineIds) {
                if (id > lastId) {
                    newArray.put(id);
                }
            }
            Settings2.setBroadcastIds(newArray.toString());
        }
    }

    /**
     * One receipt request covers every newly announced id of the batch, sent at low priority. It
     * is sent even when the list is empty because every record was already seen.
     */
    private void sendAckList(List<Long> list) {
        ReceiptListRequest receiptListRequest = new ReceiptListRequest();
        receiptListRequest.setOpType((byte) 7);
        receiptListRequest.setChannel((byte) 17);
        receiptListRequest.setMsgIds(list);
        PacketSender.getInstance().send(receiptListRequest, SendPriority.LOW);
    }

    private void sendAck(BizPacket packet, BroadcastMessage message) {
        SyncRequest syncPacket = new SyncRequest();
        // Acknowledges a single broadcast by echoing the original packet as payload and passing
        // the broadcast id as the timestamp.
        syncPacket.setPayload(packet.getPacket());
        syncPacket.setTimestamp(message.getId());
        PacketSender.getInstance().send(syncPacket, SendPriority.LOW);
    }

    private BroadcastMessage parseBroadcastMessage(com.netease.nimlib.push.packet.model.PushPacket payload) {
        if (payload == null) {
            return null;
        }
        BroadcastMessage message = new BroadcastMessage();
        // Fields 1 and 4 must hold numbers as strings; field 2 becomes the sender account and
        // field 5 the content.
        message.setId(Long.parseLong(payload.getString(1)));
        message.setFromAccount(payload.getString(2));
        message.setTime(Long.parseLong(payload.getString(4)));
        message.setContent(payload.getString(5));
        return message;
    }
}
