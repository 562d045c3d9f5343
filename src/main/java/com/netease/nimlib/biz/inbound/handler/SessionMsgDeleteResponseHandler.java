/*
 * Applies deletions of a session's messages up to a given time, for a single option or for a list
 * of them. Each option clears the session through SessionReliableHelper and deletes local history
 * from 0 to its time. A recent contact whose time is not after the option's time is reset and
 * reported. Non-OK packets end with notifyResult(null).
 */
package com.netease.nimlib.biz.inbound.handler;

import app.callbacks.TransformingFactory;

import app.order.OrderComparator;

import com.netease.nimlib.biz.Settings2;
import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.ItemListPacket;
import com.netease.nimlib.biz.e.k.PayloadSetterResponse;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.RecentSession3;
import com.netease.nimlib.session.reliable.SessionReliableHelper;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.session.MsgDBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * （多端）消息删除容器相关的回应
 */
public class SessionMsgDeleteResponseHandler extends ResponseHandler {
    @Override
    public void handle(BizPacket packet) {
        if (!packet.isStatusOk()) {
            notifyResult(packet, null);
            return;
        }
        if (packet instanceof ItemListPacket) {
            handleSessionDelete((ItemListPacket) packet);
        } else if (packet instanceof PayloadSetterResponse) {
            handleRangeDelete((PayloadSetterResponse) packet);
        }
    }

    private void handleRangeDelete(PayloadSetterResponse packet) {
        deleteSession(packet.getPayload());
    }

    private void handleSessionDelete(ItemListPacket packet) {
        deleteSessions(packet.getItems());
    }

    /**
     * History is deleted before the check below, so it goes even when the command is older than
     * the last message. Only the stored time and the events depend on the check: a recent contact
     * at 1500 with an option at 1200 returns early, while 1000 with 1200 proceeds.
     */
    private void deleteSession(PushPacket item) {
        final SessionMsgDeleteOption option = SessionMsgDeleteOption.fromProperty(item);
        SessionReliableHelper.getInstance().onToClearMessages2(option.getSessionId(), option.getSessionType());
        MsgDBHelper.deleteRangeHistory(option.getSessionId(), option.getSessionType(), 0, option.getTime());

        RecentSession3 recentSession = MsgDBHelper.queryRecentContact(option.getSessionId(), option.getSessionType());
        if (recentSession == null || recentSession.getTime() > option.getTime()) {
            return; //这个命令晚于最后一条消息，才做处理
        }

        Settings2.setSessionMsgDeleteTime(option.getTime());
        EventNotifier.notifyRecentContact(MessageFilter.resetRecentContact(option.getSessionId(), option.getSessionType(), recentSession));
        ArrayList<SessionMsgDeleteOption> options = new ArrayList<>(1);
        options.add(option);
        EventNotifier.notifySessionMsgDeleted(options);
    }

    private void deleteSessions(List<PushPacket> packets) {
        List<SessionMsgDeleteOption> options = CollectionUtils.mapToList(packets, new TransformingFactory(4));
        // An empty mapped list returns before anything is touched, which also keeps
        // Collections.max below from throwing NoSuchElementException.
        if (CollectionUtils.isEmpty(options)) {
            return;
        }

        ArrayList<RecentSession3> recentSessions = new ArrayList<>(options.size());
        for (final SessionMsgDeleteOption option : options) {
            SessionReliableHelper.getInstance().onToClearMessages2(option.getSessionId(), option.getSessionType());
            MsgDBHelper.deleteRangeHistory(option.getSessionId(), option.getSessionType(), 0, option.getTime());

            RecentSession3 recentSession = MsgDBHelper.queryRecentContact(option.getSessionId(), option.getSessionType());
            // Same rule as deleteSession, but here a skipped session only stays out of
            // recentSessions. The stored time and the deleted event still cover every option.
            if (recentSession != null && recentSession.getTime() <= option.getTime()) {
                recentSessions.add(MessageFilter.resetRecentContact(option.getSessionId(), option.getSessionType(), recentSession));
            }
        }

        // The stored delete time comes from the option that OrderComparator(1) ranks highest.
        SessionMsgDeleteOption op = (SessionMsgDeleteOption) Collections.max(options, new OrderComparator(1));
        long opTime = op.getTime();
        Settings2.setSessionMsgDeleteTime(opTime);
        EventNotifier.notifyRecentContacts(recentSessions);
        EventNotifier.notifySessionMsgDeleted(options);
    }

    public static int compareOptions(SessionMsgDeleteOption option1, SessionMsgDeleteOption option2) {
        return compareByTime(option1, option2);
    }

    private static int compareByTime(SessionMsgDeleteOption option1, SessionMsgDeleteOption option2) {
        // Ascending by time: 100 against 200 gives a negative result.
        return Long.compare(option1.getTime(), option2.getTime());
    }
}
