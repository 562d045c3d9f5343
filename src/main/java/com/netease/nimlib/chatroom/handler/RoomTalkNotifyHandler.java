/*
 * Receives one pushed chat-room message notice and delivers it. The notice is wrapped in a
 * one-element list and the room id is taken from the request info, or from the notice when there
 * is none. The parsed message sets the room cache's base time, is marked as incoming and starts
 * report tracking, and it triggers an ack request through RoomSessionManager if it asks for a
 * high-priority ack. The messages then go to the room's message manager, a copy goes to
 * ChatRoomMessageParser.dispatchMessages, and finally their uuids are cached.
 */
package com.netease.nimlib.chatroom.handler;

import app.flags.StringAppender;

import android.os.SystemClock;

import decoder.StringDecoder;

import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.chatroom.ChatRoomMessageParser;
import com.netease.nimlib.chatroom.RoomCallback;
import com.netease.nimlib.chatroom.RoomSessionManager;
import com.netease.nimlib.chatroom.RoomStore;
import com.netease.nimlib.chatroom.cdn.RoomCache;
import com.netease.nimlib.chatroom.cdn.RoomCacheManager;
import com.netease.nimlib.chatroom.request.ChatRoomMsgAckRequest;
import com.netease.nimlib.chatroom.model.ChatRoomMessageImpl;
import com.netease.nimlib.chatroom.response.ChatRoomNotifyResponse;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.report.MessageReportManager;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室消息通知
 */
public class RoomTalkNotifyHandler extends RoomBaseHandler {

    @Override
    public void handle(BizPacket response) {
        // startTime stays 0 without request info. It goes to startTrackEvent with the report type
        // and the elapsed-realtime clock, all read here before any parsing.
        long startTime = 0;
        if (response.getRequestInfo() != null) {
            startTime = response.getRequestInfo().getTimestamp();
        }
        int report = response.getReportType();
        long currentTime = SystemClock.elapsedRealtime();
        // Any packet that is not a ChatRoomNotifyResponse is logged at debug level and dropped.
        if (!(response instanceof ChatRoomNotifyResponse)) {
            String tagHead = "omTalkNotifyHandlerRo".substring(0, 19);
            String tag = "omTalkNotifyHandlerRo".substring(19, 21).concat(tagHead);
            String textHead = "sponse is not instanceof RoomTalkNotifyre".substring(0, 39);
            Logger.logDebug(tag, "sponse is not instanceof RoomTalkNotifyre".substring(39, 41).concat(textHead));
            return;
        }

        // The single notice becomes a one-element list, so the loop below runs exactly once.
        List<PushPacket> list = new ArrayList<>();
        list.add(((ChatRoomNotifyResponse) response).getNotice());

        // Without request info the room id is read from the notice itself (tag 22, the room id that
        // parsePacket takes as the session id).
        String roomId = response.getRequestInfo() != null ? response.getRequestInfo().getRoomId()
                : ((ChatRoomNotifyResponse) response).getNotice().getString(22);
        String tagHead = "omTalkNotifyHandlerRo".substring(0, 19);
        String tag = "omTalkNotifyHandlerRo".substring(19, 21).concat(tagHead);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendParts("omTalkNotify roomId = Ro", 22, 24, "omTalkNotify roomId = Ro".substring(0, 22), builder);
        // The resolved room id is logged at info level before parsing.
        Logger.logInfo(tag, builder.append(roomId).toString());
        List<IMMessageImpl> messages = new ArrayList<>();
        // Only the first parsed message sets the cache base time. The flag is set even when the
        // room has no cache, so later messages never retry.
        boolean lastTimeUpdated = false;
        for (PushPacket packet : list) {
            IMMessageImpl message = ChatRoomMessageParser.parsePacket(packet, true);
            if (message != null) {

                if (!lastTimeUpdated) {
                    RoomCache cache = RoomCacheManager.getInstance().getCache(roomId);
                    if (cache != null) {
                        cache.setBaseTime(message.getTime());
                    }
                    lastTimeUpdated = true;
                }

                // Every parsed notice is marked as incoming before it is collected for delivery.
                message.setDirect(MsgDirectionEnum.In);
                messages.add(message);

                MessageReportManager.getInstance().startTrackEvent(message, startTime, report, currentTime);

                // Only ChatRoomMessageImpl messages are logged in detail and checked for the ack
                // flag.
                if (message instanceof ChatRoomMessageImpl) {
                    ChatRoomMessageImpl msg = (ChatRoomMessageImpl) message;
                    // The message type, attachment and notify target tags, and then the ack flag,
                    // are logged at warning level.
                    Logger.logWarning(StringDecoder.decode("omTalkNotifyHandlerRo"),
                            String.format(StringDecoder.decode("ocessResponse messages %s %s %spr"), msg.getMsgType(),
                            msg.getAttachStr(), msg.getNotifyTargetTags()));
                    Boolean needHighPriorityMsgAck = msg.isNeedHighPriorityMsgAck();
                    Logger.logWarning(StringDecoder.decode("omTalkNotifyHandlerRo"),
                            StringDecoder.decode("ocessResponse messages isNeedHighPriorityMsgAck = pr") + needHighPriorityMsgAck);
                    // The flag is a Boolean that can be null; null and false both skip the ack.
                    if (needHighPriorityMsgAck != null && needHighPriorityMsgAck) {
                        // send ack
                        PushPacket ack = new PushPacket();
                        // The ack packet carries the message uuid under tag 1 and the room id
                        // under tag 2 and is sent for this room. Its callback runs the default
                        // handling first and then logs the ack's result code at warning level.
                        ack.put(1, msg.getUuid());
                        ack.put(2, roomId);
                        RoomSessionManager.getInstance().handleRequest(new RoomCallback(roomId, new ChatRoomMsgAckRequest(ack)) {
                            @Override
                            public void handle(BizPacket ackPacket) {
                                super.handle(ackPacket);
                                int ackTagSplit = 21 - 2 % 21;
                                String ackTagHead = "omTalkNotifyHandlerRo".substring(0, ackTagSplit);
                                String ackTag = "omTalkNotifyHandlerRo".substring(ackTagSplit, 21).concat(ackTagHead);
                                int ackTextSplit = 34 - 2 % 34;
                                String ackTextHead = "atRoomMsgAckResponse result = %sCh".substring(0, ackTextSplit);
                                Logger.logWarning(ackTag,
                                        String.format("atRoomMsgAckResponse result = %sCh".substring(ackTextSplit, 34).concat(ackTextHead),
                                        Short.valueOf(ackPacket.getCode())));
                            }
                        }, roomId);
                    }
                }
            } else {
                // A notice that fails to parse is only logged, so the room's listeners receive an
                // empty list.
                String missingTagHead = "omTalkNotifyHandlerRo".substring(0, 19);
                String missingTag = "omTalkNotifyHandlerRo".substring(19, 21).concat(missingTagHead);
                String missingTextHead = "story == null hi".substring(0, 14);
                Logger.logInfo(missingTag, "story == null hi".substring(14, 16).concat(missingTextHead));
            }

        }

        // getMessageManager is used without a null check, so the room's manager must exist when a
        // notice arrives.
        RoomStore.getInstance().getMessageManager(roomId).onMessagesReceived(messages);

        // dispatchMessages gets a separate list holding the same message objects, so changes to
        // its membership leave messages unchanged.
        List<IMMessageImpl> cloned = new ArrayList<>();
        cloned.addAll(messages);
        ChatRoomMessageParser.dispatchMessages(cloned);

        // The uuids are cached only after both deliveries, from the original list.
        RoomStore.getInstance().getMessageManager(roomId).cacheUuids(messages);
    }
}
