/*
 * Handles server replies about messages deleted only on the user's own side, possibly from another
 * device. handle sends non-OK packets to notifyResult with null, then dispatches by packet class.
 * Timestamp replies only store the time and report it. List, single and batch replies turn each
 * MsgDeleteSelfOption into a bare IMMessageImpl through buildMessage, then remove it or report it
 * locally. Most branches also record a time through Settings2.setMsgDeleteSelfTime before
 * listeners are notified.
 */
package com.netease.nimlib.biz.inbound.handler;

import app.misc.MediaFactory;

import app.common.LazyValue;

import app.ui3.MultiCallbackAdapter;

import app.compare.IndexComparator;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.g.SessionMsgListResponse;
import com.netease.nimlib.biz.e.k.ListPayloadReply;
import com.netease.nimlib.biz.e.k.SinglePayloadResponse;
import com.netease.nimlib.biz.e.k.TimestampAltResponse;
import com.netease.nimlib.biz.e.k.TimestampResponse;
import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.RecentSession3;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * （多端）单向删除消息相关的回应
 */
public class DeleteMsgSelfResponseHandler extends ResponseHandler {
    @Override
    public void handle(BizPacket packet) {
        // A failed status ends handling here, so no time is stored and notifyResult gets null.
        if (!packet.isStatusOk()) {
            notifyResult(packet, null);
            return;
        }
        // A packet that matches none of the five classes is ignored, with no notifyResult call.
        if (packet instanceof TimestampAltResponse) {
            handleDeleteTime((TimestampAltResponse) packet);
        } else if (packet instanceof ListPayloadReply) {
            handleDeleteList((ListPayloadReply) packet);
        } else if (packet instanceof TimestampResponse) {
            handleRoamTime((TimestampResponse) packet);
        } else if (packet instanceof SinglePayloadResponse) {
            handleDeleteOption((SinglePayloadResponse) packet);
        } else if (packet instanceof SessionMsgListResponse) {
            handleDeleteBatch((SessionMsgListResponse) packet);
        }
    }

    private void handleDeleteTime(TimestampAltResponse packet) {
        long timestamp = packet.getTimestamp();
        Settings2.setMsgDeleteSelfTime(timestamp);
        notifyResult(packet, timestamp);
    }

    private void handleDeleteList(ListPayloadReply packet) {
        List<PushPacket> packets = packet.getPayloads();
        // An empty payload list still fires notifyMessagesDeleted, with an empty list, and leaves
        // the stored time untouched.
        if (CollectionUtils.isEmpty(packets)) {
            EventNotifier.notifyMessagesDeleted(new ArrayList<IMMessage>(0));
            return;
        }
        List<MsgDeleteSelfOption> models = CollectionUtils.mapToList(packets, new LazyValue(5));
        // Only the first option's time is stored, not the largest. buildMessageList likewise
        // checks only the first option's session.
        MsgDeleteSelfOption option = models.get(0);
        Settings2.setMsgDeleteSelfTime(option.getTime());
        EventNotifier.notifyMessagesDeleted(buildMessageList(models));
    }

    private void handleRoamTime(TimestampResponse packet) {
        long timestamp = packet.getTimestamp();
        Settings2.setMsgDeleteSelfTime(timestamp);
        notifyResult(packet, timestamp);
    }

    private void handleDeleteOption(SinglePayloadResponse packet) {
        MsgDeleteSelfOption option = new MsgDeleteSelfOption(packet.getPayload());
        Settings2.setMsgDeleteSelfTime(option.getTime());
        deleteLocalMessage(option);
    }

    private void handleDeleteBatch(SessionMsgListResponse packet) {
        List<PushPacket> records = packet.getRecords();
        List<MsgDeleteSelfOption> options = CollectionUtils.mapToListSkipNulls(records, true, new MediaFactory());
        int index = CollectionUtils.indexOfMax(options, new IndexComparator(3));
        // The index and the element are both checked before use, so a negative or out-of-range
        // index or a null entry leaves the stored time unchanged.
        if (index >= 0 && index < options.size()) {
            MsgDeleteSelfOption max = options.get(index);
            if (max != null) {
                long time = max.getTime();
                Settings2.setMsgDeleteSelfTime(time);
            }
        }

        // Deletion works from the raw records, not the mapped list, so each record yields a fresh
        // option and one deleteLocalMessage call.
        for (PushPacket pushPacket : records) {
            deleteLocalMessage(new MsgDeleteSelfOption(pushPacket));
        }
    }

    /**
     * Exposes the private compareByTime ordering as a public static method.
     */
    public static int compareOptions(MsgDeleteSelfOption option1, MsgDeleteSelfOption option2) {
        return compareByTime(option1, option2);
    }

    /**
     * Orders by ascending time, with null before any option: null against an option gives -1, two
     * nulls give 0, and times 3 and 5 give a negative result.
     */
    private static int compareByTime(MsgDeleteSelfOption option1, MsgDeleteSelfOption option2) {
        if (option1 == null && option2 == null) {
            return 0;
        } else if (option1 == null) {
            return -1;
        } else if (option2 == null) {
            return 1;
        }

        return Long.compare(option1.getTime(), option2.getTime());
    }

    /**
     * When buildMessage yields null, an info line is logged and the event still fires, with a null
     * message. Otherwise the database delete runs first, then MessageFilter.onMessageDeleted, then
     * the event.
     */
    private void deleteLocalMessage(MsgDeleteSelfOption option) {
        IMMessageImpl message = buildMessage(option);
        if (message == null) {
            Logger.logInfo(rotate("leteMsgSelfResponseHandlerDe"), rotate("leteLocalMsgAndNotify with empty messagede"));
            EventNotifier.notifyMessageDeleted((IMMessageImpl) null);
            return;
        }
        MsgDBHelper.deleteMessage(message);
        MessageFilter.onMessageDeleted((IMMessage) message);
        EventNotifier.notifyMessageDeleted(message);
    }

    /**
     * Static bridge to the private buildMessage of the given handler instance.
     */
    public static IMMessageImpl buildMessageFor(DeleteMsgSelfResponseHandler handler, MsgDeleteSelfOption option) {
        return handler.buildMessage(option);
    }

    /**
     * Returns null when the option, its session id, its session type or its client message id is
     * null. Otherwise the message carries only the session, creation time, uuid, sender and server
     * id.
     */
    private IMMessageImpl buildMessage(MsgDeleteSelfOption option) {
        if (option == null) {
            return null;
        }
        String sessionId = option.getSessionId();
        SessionTypeEnum sessionType = option.getType();
        String msgId = option.getDeleteMsgClientId();
        if (sessionId == null || sessionType == null || msgId == null) {
            return null;
        }

        IMMessageImpl message = (IMMessageImpl) MessageBuilder.createEmptyMessage(sessionId, sessionType,
                option.getDeleteMsgCreateTime());
        message.setUuid(option.getDeleteMsgClientId());
        message.setFromAccount(option.getFrom());
        // A server id that is null or not a decimal long makes parseLong throw. The trace is
        // printed and the message is returned without a server id.
        try {
            message.setServerId(Long.parseLong(option.getDeleteMsgServerId()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Returns an empty list when the option list is empty or the first option's session has no
     * recent contact. Otherwise every option is mapped to a message, and
     * MessageFilter.onMessagesDeleted runs with false before the list is returned.
     */
    private List<IMMessage> buildMessageList(List<MsgDeleteSelfOption> optionList) {
        if (CollectionUtils.isEmpty(optionList)) {
            return new ArrayList<>(0);
        }
        MsgDeleteSelfOption option = optionList.get(0);
        RecentSession3 recentSession = MsgDBHelper.queryRecentContact(option.getSessionId(), option.getType());
        if (recentSession == null) {
            return new ArrayList<>(0);
        }

        List<IMMessage> messageList = CollectionUtils.mapToList(optionList, new MultiCallbackAdapter(this));
        MessageFilter.onMessagesDeleted(messageList, false);
        return messageList;
    }

    // 把末尾两个字符移到开头
    private static String rotate(String text) {
        int length = text.length();
        // % binds tighter than -, so split is length - 2 for strings of three or more characters:
        // "abcde" gives split 3 and "deabc". For length 1 or 2, 2 % length is 0, so the text comes
        // back unchanged.
        int split = length - 2 % length;
        return text.substring(split, length).concat(text.substring(0, split));
    }
}
