/*
 * Handles pin replies and pin notices for messages, mirroring each one into the local pin table.
 * handleResponse routes by command id. Ids 15 to 17 are paired with a request from getRequest, so
 * their handlers read the message key and extension from that request and report the server
 * timestamp through notifyResult. Ids 18 to 20 and 115 to 117 carry the key and record in the
 * packet itself and are broadcast through EventNotifier instead. Id 21 answers a sync request. A
 * failed packet reports null before any cast or database work.
 */
package com.netease.nimlib.biz.collect;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.request.collect.AddMsgPinRequest;
import com.netease.nimlib.biz.request.collect.RemoveMsgPinRequest;
import com.netease.nimlib.biz.request.collect.SyncMsgPinRequest;
import com.netease.nimlib.biz.request.collect.UpdateMsgPinRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.e.l.MembersNotice;
import com.netease.nimlib.biz.e.l.MessageRecordNotice;
import com.netease.nimlib.biz.e.l.MessageRecordNoticeB;
import com.netease.nimlib.biz.e.l.MessageRecordNoticeC;
import com.netease.nimlib.biz.e.l.TimestampNotice;
import com.netease.nimlib.biz.e.l.TimestampNoticeC;
import com.netease.nimlib.biz.e.l.TimestampNoticeF;
import com.netease.nimlib.dispatch.EventNotifier;
import com.netease.nimlib.sdk.msg.model.MessageKey;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.MsgPinSyncResult;
import com.netease.nimlib.session.SessionDetail;
import com.netease.nimlib.session.SessionMember;

import java.util.ArrayList;

public class PinHandler extends ResponseHandler {

    @Override
    public void handleResponse(BizPacket packet) {
        if (!packet.isSuccess()) {
            notifyResult(packet, null);
            return;
        }
        // Each case casts to a fixed packet type, so a command id arriving with a different class
        // makes the cast throw. Ids not listed are ignored and get no result.
        switch (packet.getCommandId()) {
            case 15:
                savePin((TimestampNotice) packet);
                break;
            case 16:
                updatePin((TimestampNoticeF) packet);
                break;
            case 17:
                deletePin((TimestampNoticeC) packet);
                break;
            case 18:
            case 115:
                savePinMsg((MessageRecordNotice) packet);
                break;
            case 19:
            case 116:
                updatePinExt((MessageRecordNoticeC) packet);
                break;
            case 20:
            case 117:
                deletePinMsg((MessageRecordNoticeB) packet);
                break;
            case 21:
                savePinList((MembersNotice) packet);
                break;
        }
    }

    private void savePin(TimestampNotice timestampNotice) {
        long timestamp = timestampNotice.getTimestamp();
        AddMsgPinRequest request = (AddMsgPinRequest) getRequest(timestampNotice);
        // The new pin record uses the current account, the request's extension, and the server
        // timestamp for both time arguments.
        SessionMember sessionMember = new SessionMember(request.getMessageKey(),
                new SessionDetail(SdkContext.getAccount(), request.getExt(), timestamp, timestamp));
        ArrayList<SessionMember> sessionMembers = new ArrayList<>(1);
        sessionMembers.add(sessionMember);
        MsgDBHelper.saveMsgPin(sessionMembers);
        notifyResult(timestampNotice, timestamp);
    }

    private void updatePin(TimestampNoticeF timestampNoticeF) {
        long timestamp = timestampNoticeF.getTimestamp();
        UpdateMsgPinRequest request = (UpdateMsgPinRequest) getRequest(timestampNoticeF);
        MessageKey key = request.getMessageKey();
        String ext = request.getExt();
        // A null key skips the database write, but the timestamp is still reported as the result.
        if (key != null) {
            MsgDBHelper.updateMsgPin(key.getUuid(), MessageConverter.getSessionKey(key), ext, timestamp);
        }
        notifyResult(timestampNoticeF, timestamp);
    }

    private void deletePin(TimestampNoticeC timestampNoticeC) {
        RemoveMsgPinRequest request = (RemoveMsgPinRequest) getRequest(timestampNoticeC);
        MessageKey key = request.getMessageKey();
        if (key != null) {
            MsgDBHelper.deleteMsgPin(key.getUuid(), MessageConverter.getSessionKey(key));
        }
        notifyResult(timestampNoticeC, timestampNoticeC.getTimestamp());
    }

    private void savePinMsg(MessageRecordNotice msgPinNotice) {
        // There is no notifyResult here: these notices reach listeners through EventNotifier after
        // the pin is stored.
        SessionMember pin = new SessionMember(msgPinNotice.getMessageKey(), msgPinNotice.getMessageRecord());
        ArrayList<SessionMember> pins = new ArrayList<>(1);
        pins.add(pin);
        MsgDBHelper.saveMsgPin(pins);
        EventNotifier.notifyPinAdded(pin);
    }

    private void updatePinExt(MessageRecordNoticeC notice) {
        SessionMember sessionMember = new SessionMember(notice.getMessageKey(), notice.getMessageRecord());
        MessageKey key = sessionMember.getKey();
        SessionDetail detail = sessionMember.getDetail();
        // The stored extension and update time come from the packet's record. If the key or the
        // detail is missing, the table is left as it is, but listeners are still notified.
        if (key != null && detail != null) {
            MsgDBHelper.updateMsgPin(key.getUuid(), MessageConverter.getSessionKey(key), detail.getExt(), detail.getUpdateTime());
        }
        EventNotifier.notifyPinUpdated(sessionMember);
    }

    private void deletePinMsg(MessageRecordNoticeB notice) {
        SessionMember sessionMember = new SessionMember(notice.getMessageKey(), notice.getMessageRecord());
        MessageKey key = sessionMember.getKey();
        if (key != null) {
            MsgDBHelper.deleteMsgPin(key.getUuid(), MessageConverter.getSessionKey(key));
        }

        // Listeners hear of the removal even when a null key left the table untouched.
        EventNotifier.notifyPinRemoved(sessionMember);
    }

    private void savePinList(MembersNotice membersNotice) {
        long timestamp = membersNotice.getTimestamp();
        // When the notice has members, every pin stored under the request's session key is deleted
        // before the received list is saved. With no members the table is not touched, and the
        // flag passed to MsgPinSyncResult is false.
        boolean isClear = membersNotice.hasMembers();
        ArrayList<SessionMember> pins = membersNotice.getMembers();
        SyncMsgPinRequest request = (SyncMsgPinRequest) getRequest(membersNotice);
        if (isClear) {
            MsgDBHelper.deleteMsgPin(request.getSessionKey());
            MsgDBHelper.saveMsgPin(pins);
        }
        notifyResult(membersNotice, new MsgPinSyncResult(timestamp, isClear, pins));
    }

}
