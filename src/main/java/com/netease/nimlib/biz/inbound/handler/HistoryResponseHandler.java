/*
 * Turns a reply to a history query into message objects and drops duplicates and filtered ones.
 * When the query includes deleted messages, it also reconciles them with the local database.
 * processHistory reports through ResultCallback in a fixed order: onMessagesLoaded first with the
 * converted list, then onComplete after any local saving, with the save result. handle routes the
 * loaded list to notifyResult and the completed list to SessionReliableHelper, reversing a copy
 * when the request is not reverse.
 */
package com.netease.nimlib.biz.inbound.handler;

import app.dispatch.FcmTokenListener;

import com.netease.nimlib.biz.handler.ResponseHandler;
import com.netease.nimlib.biz.e.BizPacket;
import com.netease.nimlib.biz.e.k.ListOnlyResponse;
import com.netease.nimlib.biz.request.msg.HistoryQueryRequest;
import com.netease.nimlib.event2.EventNotifier;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.SessionIds;
import com.netease.nimlib.session.reliable.SessionReliableHelper;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.IMMessageFilter;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * 获取历史消息回应
 */
public class HistoryResponseHandler extends ResponseHandler {
    /**
     * 消息获取的回调方法
     */
    public static abstract class ResultCallback {
        /**
         * 网络请求返回，消息已加载

         * @param messages 加载的消息列表
         */
        public void onMessagesLoaded(ArrayList<IMMessageImpl> messages) {}

        /**
         * 消息入库、过滤完成

         * @param code 请求结果内部code
         * @param msgs 消息列表
         * @param success 消息入库
         * @param exception 请求中的异常，目前暂未用到
         */
        public abstract void onComplete(int code, ArrayList<IMMessageImpl> msgs, boolean success, Throwable exception);
    }

    @Override
    public void handle(final BizPacket packet) {
        // The request may be null. processHistory then takes its failure path, and onComplete
        // passes the null request on.
        final HistoryQueryRequest request = (HistoryQueryRequest) getRequest(packet);
        processHistory(packet, request, new ResultCallback() {
            @Override
            public void onMessagesLoaded(ArrayList<IMMessageImpl> messages) {
                super.onMessagesLoaded(messages);
                notifyResult(packet, messages);
            }

            @Override
            public void onComplete(int code, ArrayList<IMMessageImpl> msgs, boolean success, Throwable exception) {
                // msgs is null on the failure path, so the emptiness check also guards the copy.
                // Reversing a copy leaves the list already given to notifyResult in its original
                // order.
                if (request != null && !request.isReverse() && CollectionUtils.isNotEmpty(msgs)) {
                    ArrayList<IMMessageImpl> invMsgs = new ArrayList<>(msgs);
                    Collections.reverse(invMsgs);
                    msgs = invMsgs;
                }

                SessionReliableHelper.getInstance().onSavedMessagesFromServer(request, null, msgs, null);
            }
        });
    }

    /**
     * Proceeds only when the status is OK and a request exists. Otherwise the callback, if
     * present, gets onMessagesLoaded(null) and then onComplete with the response code, null and
     * false.
     */
    public static void processHistory(BizPacket packet, HistoryQueryRequest request, ResultCallback callback) {
        if (packet.isStatusOk() && request != null) {
            List<PushPacket> payloads = ((ListOnlyResponse) packet).getPayloads();
            ArrayList<IMMessageImpl> messages = new ArrayList<>(payloads.size());
            List<IMMessageImpl> deletedHistoryMessages = new ArrayList<>();
            // uuids holds the uuids of messages kept so far, and a payload whose value at key 11
            // is already there is skipped. A payload dropped by the null check or the filter adds
            // nothing, so a later copy of it is still converted.
            HashSet<String> uuids = new HashSet<>(payloads.size());
            for (PushPacket pushPacket : payloads) {
                if (uuids.contains(pushPacket.getString(11))) {//去重
                    continue;
                }
                IMMessageImpl message = MessageConverter.toMessage(pushPacket, false, false);
                IMMessageFilter messageFilter = request.getFilter();
                if (message != null && (messageFilter == null || !messageFilter.shouldIgnore(message))) {
                    messages.add(message);
                    uuids.add(message.getUuid());
                    // With includeDeleted, a message missing from the local database (id 0) is
                    // queued for saving. One already stored takes its message status from the
                    // database, and for file attachments its attachment status too. Without
                    // includeDeleted, neither happens.
                    if (request.isIncludeDeleted() && MsgDBHelper.queryMessageIdByUuid(message.getUuid()) == 0) {
                        deletedHistoryMessages.add(message);
                    } else if (request.isIncludeDeleted()) {
                        message.setStatus(MsgStatusEnum.statusOfValue(MsgDBHelper.queryStatus(message.getUuid(), false)));
                        if (message.getAttachment() instanceof FileAttachment) {
                            message.setAttachStatus(AttachStatusEnum.statusOfValue(MsgDBHelper.queryStatus(message.getUuid(), true)));
                        }
                    }
                }
            }
            MessageConverter.processMessages(messages);

            // Logging only: the uuid of the first message and of the element fromEnd(messages, 1)
            // returns, with an empty string logged when either is null.
            if (CollectionUtils.isEmpty(messages)) {
                Logger.logInfo(rotate("oudMsgHistoryResponseHandlerCl"), rotate("pty resultem"));
            } else {
                IMMessage first = messages.get(0);
                String firstMsgUuid = "";
                if (first != null) {
                    firstMsgUuid = first.getUuid();
                }

                IMMessage last = (IMMessage) FcmTokenListener.fromEnd(messages, 1);
                String lastMsgUuid = "";
                if (last != null) {
                    lastMsgUuid = last.getUuid();
                }
                Logger.logInfo(rotate("oudMsgHistoryResponseHandlerCl"), String.format(rotate("rst msg is %s; last msg is %sfi"), firstMsgUuid, lastMsgUuid));
            }

            if (callback != null) {
                // Listeners get the loaded list before any local save happens.
                callback.onMessagesLoaded(messages);
            }

            // Stays true when nothing needs saving, so onComplete reports success for a reply with
            // no new messages.
            boolean saved = true;
            if (deletedHistoryMessages.size() > 0) {
                deletedHistoryMessages = MessageFilter.filterMessages(deletedHistoryMessages, request.isQueryLocal());
                if (!deletedHistoryMessages.isEmpty()) {
                    // The session comes from the first remaining message, so every saved message
                    // is treated as part of that one session.
                    IMMessageImpl any = deletedHistoryMessages.get(0);
                    final String sessionId = any.getSessionId();
                    final SessionTypeEnum sessionType = any.getSessionType();
                    RecentContact recentContact = MsgDBHelper.queryRecentContact(sessionId, sessionType);
                    // A missing recent contact counts as 0 unread. For remote queries the history
                    // unread count is the session total from SessionIds.countUnread minus that
                    // value, e.g. 7 - 3 = 4.
                    int unreadCount = recentContact == null ? 0 : recentContact.getUnreadCount();
                    int historyUnreadCount = 0;
                    if (request.isQueryRemote()) {
                        historyUnreadCount = SessionIds.countUnread(sessionId, sessionType) - unreadCount;
                    } else {
                        // unread param is local.
                        for (IMMessageImpl msg : deletedHistoryMessages) {
                            // For local queries, unread counting is switched off on each message
                            // to be saved, creating a config where none exists, and
                            // historyUnreadCount stays 0.
                            CustomMessageConfig config = msg.getConfig();
                            config = config != null ? config : new CustomMessageConfig();
                            config.enableUnreadCount = Boolean.FALSE;
                            msg.setConfig(config);
                        }
                    }

                    // The save result becomes the success flag passed to onComplete. The recent
                    // contact is then rebuilt from the first message with the computed unread
                    // count.
                    saved = MsgDBHelper.saveMessages(deletedHistoryMessages);
                    EventNotifier.notifyRecentContact(MessageFilter.buildRecentContact(any, historyUnreadCount));
                }
            }
            if (callback != null) {
                callback.onComplete(packet.getResponseCode(), messages, saved, null);
            }
        } else {
            if (callback != null) {
                callback.onMessagesLoaded(null);
                callback.onComplete(packet.getResponseCode(), null, false, null);
            }
        }
    }

    // 把末尾两个字符移到开头
    private static String rotate(String text) {
        int length = text.length();
        // % binds before -, so split is length - 2 for three or more characters: "abcde" becomes
        // "deabc". Strings of length 1 or 2 come back unchanged.
        int split = length - 2 % length;
        return text.substring(split, length).concat(text.substring(0, split));
    }
}
