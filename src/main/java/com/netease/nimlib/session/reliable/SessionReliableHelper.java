/*
 * Tracks, per chat session, a time span of messages known to match the server (a reliable segment)
 * and uses it to decide which locally stored messages may answer a paged history query. Segments
 * come from completed sync (per-session completion trackers that call back into onReady), from
 * server history pages, from a last-message probe and from live sent or received messages, which
 * are batched per session and flushed after a delay. Every new segment passes through
 * mergeSessionReliableInfo, which folds in overlapping stored records, saves the result and caches
 * it as the session's current segment when it is that session's newest record. Public entry points
 * are synchronized on this instance, and the delayed flush and the network callback take the same
 * lock. Login and logout reset all of this, and the clear methods stop new segments from being
 * built.
 */
package com.netease.nimlib.session.reliable;

import android.os.Handler;
import android.util.Pair;

import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.biz.callback.PacketCallback;
import com.netease.nimlib.biz.request.msg.HistoryQueryRequest;
import com.netease.nimlib.biz.request.msg.LastMessageRequest;
import com.netease.nimlib.biz.response.BizPacket;
import com.netease.nimlib.biz.response.msg.MessageQueryResponse;
import com.netease.nimlib.thread.ThreadHandlers;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.PushSettings;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.MessageQueryResult;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SyncConfig;
import com.netease.nimlib.transaction.MigrationRequest;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.TextUtil;


import strings.StringMatcher;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A singleton that each SessionCompletionTracker built in onSyncReliableInfo receives as its ready
 * callback, so tracker completion arrives in onReady under the same lock as the rest of this
 * class.
 */
public class SessionReliableHelper implements SessionCompletionTracker.ReadyCallback {

    /**
     * The only instance, because the constructor is private; getInstance and the
     * synchronized(getInstance()) block in flushOnlineMessages both refer to this object.
     */
    private final static SessionReliableHelper INSTANCE = new SessionReliableHelper();

    // 会话可信信息
    private final Map<String, SessionReliableInfo> sessionReliableInfos = new HashMap<>();

    /**
     * Completion trackers keyed by session key and rebuilt from scratch by every
     * onSyncReliableInfo call; a session with no entry here is ignored by the saved and received
     * sync markers.
     */
    private final Map<String, SessionCompletionTracker> syncSituations = new HashMap<>();

    // 延迟存档一会话一消息
    private final Map<String, IMMessageImpl> pendingOnlineMessages = new HashMap<>();

    // 是否清除了所有会话消息
    private volatile boolean clearedAll = false;

    /**
     * Session keys cleared since the last reset. canMergeReliableInfo refuses segments for these
     * keys, so a cleared session gets no new segment until the next login or logout.
     */
    private final Set<String> clearedSessionKeys = new HashSet<>();

    // 同步信息
    private SessionSyncState syncReliableInfo;

    /**
     * Runs the delayed flushOnlineMessages task posted by recordOnlineMessageDone2.
     */
    private final Handler handler = ThreadHandlers.getInstance().getDefaultHandler();

    /**
     * Set when a delayed flush is posted and cleared by flushOnlineMessages, so all messages
     * recorded within one delay window share a single posted flush.
     */
    private volatile boolean handlerScheduled = false;

    private SessionReliableHelper() {}

    public static SessionReliableHelper getInstance() {
        return INSTANCE;
    }


    // ========================== 外部调用开始 ==========================

    /**
     * 登陆时调用
     */
    public synchronized void onLogin() {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 21 - 2 % 21;
        String textHead = "nction: onCallLoginfu".substring(0, textCut);
        Logger.logInfo(tag, "nction: onCallLoginfu".substring(textCut, 21).concat(textHead));
        // Starts each login with no segments, trackers, pending messages or clear markers left
        // from the previous account.
        reset();
    }

    /**
     * 注销时调用
     */
    public synchronized void onLogout() {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 22 - 2 % 22;
        String textHead = "nction: onCallLogoutfu".substring(0, textCut);
        Logger.logInfo(tag, "nction: onCallLogoutfu".substring(textCut, 22).concat(textHead));
        reset();
    }

    /**
     * Every per-login structure is dropped except handlerScheduled, which keeps its value
     * across logins.
     */
    private synchronized void reset() {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 15 - 2 % 15;
        String textHead = "nction: resetfu".substring(0, textCut);
        Logger.logInfo(tag, "nction: resetfu".substring(textCut, 15).concat(textHead));
        // Without sync info, handleNewMessagesFromServer and onReady do nothing until
        // onSyncReliableInfo runs again.
        syncReliableInfo = null;
        sessionReliableInfos.clear();
        syncSituations.clear();
        clearedSessionKeys.clear();
        pendingOnlineMessages.clear();
        // Allows merging again after clearAll had blocked it.
        clearedAll = false;
    }

    /**
     * 收到新消息时，记录在线消息
     *
     * @param message - 新消息
     */
    public synchronized void onReceivedMessage2(IMMessageImpl message) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 40 - 2 % 40;
        String textHead = "nction: onReceivedMessage(message: %s)fu".substring(0, textCut);
        Logger.logWarning(tag,
                String.format("nction: onReceivedMessage(message: %s)fu".substring(textCut, 40).concat(textHead),
                        IMMessageImpl.toStringSimple(message)));
        // Received messages go through the same per-session batching as sent ones.
        recordOnlineMessageDone2(message);
    }

    /**
     * 发送消息结束后，记录在线消息
     *
     * @param message - 已发送的消息
     */
    public synchronized void onSendMessageDone2(IMMessageImpl message) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 40 - 2 % 40;
        String textHead = "nction: onSendMessageDone(message: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: onSendMessageDone(message: %s)fu".substring(textCut, 40).concat(textHead),
                        IMMessageImpl.toStringSimple(message)));
        // Shares the batching path with received messages, so a sent message can also end a
        // session's segment once the flush runs.
        recordOnlineMessageDone2(message);
    }

    /**
     * 保存同步消息后，标记对应会话的同步状态
     *
     * @param messages - 同步消息
     * @param source   - 消息来源
     */
    public synchronized void onSavedSyncMessage2(List<IMMessageImpl> messages, SyncSource source) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 59 - 2 % 59;
        String textHead = "nction: onSavedSyncMessage(messages: size=%s, source: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: onSavedSyncMessage(messages: size=%s, source: %s)fu".substring(textCut, 59)
                        .concat(textHead), Integer.valueOf(CollectionUtils.size(messages)), source));
        // Reduces the batch to distinct sessions before marking trackers, so a session with many
        // saved messages is marked once.
        List<Pair<SessionTypeEnum, String>> sessions = sessionsFromMessages(messages);
        markSavedSyncMessages(sessions, source);
    }


    /**
     * 收到同步消息后，标记对应会话的同步状态
     *
     * @param messages - 消息属性包
     * @param source   - 消息来源
     */
    public synchronized void onReceivedSyncMessage(List<PushPacket> messages, SyncSource source) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 31 - 2 % 31;
        String textHead = "nction: onReceivedSyncMessagefu".substring(0, textCut);
        Logger.logInfo(tag, "nction: onReceivedSyncMessagefu".substring(textCut, 31).concat(textHead));
        // Same reduction to distinct sessions, but read from raw packets, which then cancel or
        // fail trackers instead of completing them.
        List<Pair<SessionTypeEnum, String>> sessions = sessionsFromMessageProperties(messages);
        markReceivedSyncMessages(sessions, source);
    }

    /**
     * 收到服务器返回分页对象后触发
     *
     * @param transaction   请求实例
     * @param anchorPair    请求参数
     * @param messages      请求返回消息
     * @param migrationRequest 结果返回
     */
    public synchronized void onSavedMessagesFromServer(HistoryQueryRequest transaction,
                                                       GetMessagesDynamicallyParam anchorPair,
                                                       List<IMMessageImpl> messages,
                                                       MigrationRequest migrationRequest) {

        Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                StringDecoder.decode("nction: onSavedMessagesFromServerfu"));

        // A missing request leaves nothing to check. On this return and the next two, the
        // migration request is not completed.
        if (transaction == null) {
            Logger.logVerbose(StringDecoder.decode("ssionReliableHelperSe"),
                    StringDecoder.decode("ncel handle messages from server, request is nullca"));
            return;
        }

        if (transaction.getPayload() == null) {
            Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                    StringDecoder.decode("ncel handle messages from server, request has no attachment(transaction)ca"));
            return;
        }

        // A page filtered by message type skips messages of other types, so it cannot prove
        // continuity; no segment is built and the migration request is not completed.
        MsgTypeEnum[] types = transaction.getMsgTypes();
        if (types != null && types.length > 0) {
            Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                    StringDecoder.decode("ncel handle messages from server, should be not continuouslyca"));
            return;
        }

        // The segment is stored before the local query below, so a page that proves continuity
        // already widens the ranges that getParentReliableInfo and getCurrentReliableInfo return
        // later in this same call.
        SessionReliableInfo reliableInfo = buildReliableInfoFromServerMessages(anchorPair, messages);
        if (reliableInfo != null) {
            mergeSessionReliableInfo(reliableInfo);
        }

        // The segment bookkeeping above still runs when no caller is waiting for a result.
        if (migrationRequest == null || anchorPair == null) {
            return;
        }

        // 服务器返回消息的uuid
        Set<String> currentUuids = CollectionUtils.mapToSetSkipNulls(messages, true,
                SessionReliableHelper::getUuidSafe);
        // Local rows for the same window. Server messages enter the result only through these
        // rows, matched by uuid, so they are expected to have been saved before this method runs.
        ArrayList<IMMessage> currentMessages = queryMessagesFromDatabase(anchorPair);
        ArrayList<IMMessage> queryResults = new ArrayList<>(CollectionUtils.size(currentMessages));
        // Three passes follow. Each pass moves the messages it accepts from currentMessages into
        // queryResults, so later passes see only what earlier ones rejected: first uuid matches,
        // then messages inside a reliable segment, then messages with no server id.
        if (!CollectionUtils.isEmpty(currentMessages)) {
            // 服务器返回的消息直接作为结果
            CollectionUtils.removeIf(currentMessages,
                    message -> collectMessagesByUuid(currentUuids, queryResults, message));
            if (!CollectionUtils.isEmpty(currentMessages)) {
                // 校验消息在可信连续段内
                SessionReliableInfo parentReliableInfo = getParentReliableInfo(anchorPair);
                SessionReliableInfo currentReliableInfo =
                        getCurrentReliableInfo(anchorPair.getSessionId(), anchorPair.getSessionType());

                // With neither segment known, the range pass is skipped and only messages with
                // server id 0 can still join the result.
                if (parentReliableInfo != null || currentReliableInfo != null) {
                    CollectionUtils.removeIf(currentMessages,
                            message -> collectIfInRange(parentReliableInfo, currentReliableInfo, queryResults, message));
                }
                if (!CollectionUtils.isEmpty(currentMessages)) {
                    // 没有 serverId 的消息也保留
                    CollectionUtils.removeIf(currentMessages,
                            message -> collectUnsavedMessage(queryResults, message));
                }
            }
        }

        // 按时间方向排序
        CollectionUtils.sortList(queryResults,
                (message, message1) -> compareByDirection(anchorPair, message, message1));
        // queryResults was sorted just above by compareByDirection (ascending time for BACKWARD,
        // descending otherwise). The request is completed as a success even when no message
        // qualified.
        migrationRequest.setResult(new MessageQueryResult(true, queryResults)).complete();
    }

    /**
     * 是否需要发送获取最后一条消息的请求
     *
     * @param anchorPair 分页对象
     */
    public synchronized boolean needCheckHasLastMessage2(GetMessagesDynamicallyParam anchorPair) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 44 - 2 % 44;
        String textHead = "nction: needCheckHasLastMessage(param: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: needCheckHasLastMessage(param: %s)fu".substring(textCut, 44).concat(textHead),
                        anchorPair));
        // A missing or invalid param never triggers the probe.
        if (anchorPair == null || !anchorPair.isValid()) {
            return false;
        }
        String sessionId = anchorPair.getSessionId();
        SessionTypeEnum sessionType = anchorPair.getSessionType();
        GetMessageDirectionEnum direction = anchorPair.getDirection();
        String sessionKey = MessageFilter.buildSessionKey(sessionType, sessionId);

        // Only the in-memory cache is consulted; a segment kept only in the database counts as
        // absent.
        SessionReliableInfo currentReliableInfo = sessionReliableInfos.get(sessionKey);
        // With no cached segment, nothing shows that the local tail is current, so a probe is
        // needed.
        if (currentReliableInfo == null) {
            return true;
        }

        boolean needCheck = false;
        // Only non-BACKWARD queries can need the probe, and only when they reach past the cached
        // segment's start. With segment start 1000, a toTime of 0 (open end) or 1500 returns true,
        // while 800 returns false.
        if (direction != GetMessageDirectionEnum.BACKWARD) {
            if (anchorPair.getToTime() == 0 || anchorPair.getToTime() > currentReliableInfo.getStartTime()) {
                needCheck = true;
            }
        }
        return needCheck;
    }

    /**
     * 请求会话的最后一条消息，并与本地消息比对
     *
     * @param sessionId       - sessionId
     * @param sessionType     - sessionType
     * @param resultCallback - 查询消息结果回调
     */
    public synchronized void getLastMessage2(String sessionId,
                                             SessionTypeEnum sessionType,
                                             final ResultCallback<IMMessage, Void> resultCallback) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 70 - 2 % 70;
        String textHead = "nction: getLastMessage(sessionId: %s, sessionType: %s, callback: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: getLastMessage(sessionId: %s, sessionType: %s, callback: %s)fu"
                        .substring(textCut, 70).concat(textHead), sessionId, sessionType, resultCallback));
        // The request carries a single (type, id) target; only the first returned packet is
        // examined.
        android.util.Pair<SessionTypeEnum, String> target = android.util.Pair.create(sessionType, sessionId);
        List<android.util.Pair<SessionTypeEnum, String>> targets = CollectionUtils.listOf(target);
        LastMessageRequest request = new LastMessageRequest(targets);
        // onResponse runs later, outside this synchronized method, so it takes the instance
        // lock before touching sessionReliableInfos.
        PacketSender.getInstance().send(new PacketCallback(request) {
            @Override
            public void onResponse(BizPacket function) {
                // A failed response or a response of another type reports null to the callback.
                if (function instanceof MessageQueryResponse && function.isSuccess()) {
                    MessageQueryResponse reply = (MessageQueryResponse) function;
                    List<PushPacket> messages = reply.getMessages();
                    if (CollectionUtils.isEmpty(messages)) {
                        if (resultCallback != null) {
                            resultCallback.onCallback(null);
                        }
                        return;
                    }

                    boolean hasRealLastMessage = false;
                    IMMessage lastMessage = null;
                    PushPacket messageProperty = messages.get(0);
                    // Server id, uuid and time are read from the first packet and compared with
                    // the local row for that uuid. A match on all three shows the local copy is
                    // the server's last message.
                    long serverId = messageProperty.getLong(3);
                    String uuid = messageProperty.getString(4);
                    long time = messageProperty.getLong(5);
                    // 存在对应消息，查询更新会话可信连续段
                    IMMessage message = MsgDBHelper.queryMessageByUuid(uuid);
                    // A local row that differs in server id or time is treated as not found, and
                    // the callback receives null.
                    if (message != null && message.getServerId() == serverId && message.getTime() == time) {
                        hasRealLastMessage = true;
                        lastMessage = message;
                    }
                    if (hasRealLastMessage) {
                        synchronized (SessionReliableHelper.this) {
                            String sessionKey = MessageFilter.buildSessionKey(sessionType, sessionId);
                            SessionReliableInfo storedReliableInfo = sessionReliableInfos.get(sessionKey);
                            // The segment created here covers only this message; it is merged and
                            // stored like any other segment.
                            if (storedReliableInfo == null) {
                                // 当前会话可信信息不存在，则以该消息为起点初始化一个会话可信信息
                                storedReliableInfo = new SessionReliableInfo(sessionId, sessionType);
                                // Start and stop are the same message, so the segment is a single
                                // point that later merges can widen.
                                storedReliableInfo.setStart(time, serverId, uuid);
                                storedReliableInfo.setStop(time, serverId, uuid);
                                // mergeSessionReliableInfo already caches the segment when it is
                                // the session's newest record; the explicit put also caches it
                                // when the save succeeded but a newer record exists.
                                if (mergeSessionReliableInfo(storedReliableInfo)) {
                                    putCurrentReliableInfo(sessionId, sessionType, storedReliableInfo);
                                }
                            }
                        }
                    }

                    // The callback runs after the lock is released and receives the matched local
                    // message or null.
                    if (resultCallback != null) {
                        resultCallback.onCallback(lastMessage);
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onCallback(null);
                    }
                }
            }
        });
    }

    /**
     * 清空会话消息，触发会话可信连续段移除
     *
     * @param sessionId   会话id
     * @param sessionType 会话类型
     */
    public synchronized void onToClearSessionMessages(String sessionId, SessionTypeEnum sessionType) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 59 - 2 % 59;
        String textHead = "nction: onToClearMessages(sessionId: %s, sessionType: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: onToClearMessages(sessionId: %s, sessionType: %s)fu".substring(textCut, 59)
                        .concat(textHead), sessionId, sessionType));
        // Besides dropping the cached and stored segments, the key is added to clearedSessionKeys,
        // so later merges for this session (for example from a pending server page) are refused
        // until reset.
        String sessionKey = MessageFilter.buildSessionKey(sessionType, sessionId);
        sessionReliableInfos.remove(sessionKey);
        clearedSessionKeys.add(sessionKey);
        // The stored segment records are deleted only after the in-memory state changes, and both
        // happen under the lock.
        MsgDBHelper.removeSessionReliableInfo(sessionId, sessionType);
    }


    /**
     * 清空会话消息，触发会话可信连续段移除
     */
    public synchronized void onToClearMessages2(String sessionId, SessionTypeEnum sessionType) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 59 - 2 % 59;
        String textHead = "nction: onToClearMessages(sessionId: %s, sessionType: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: onToClearMessages(sessionId: %s, sessionType: %s)fu".substring(textCut, 59)
                        .concat(textHead), sessionId, sessionType));
        String sessionKey = MessageFilter.buildSessionKey(sessionType, sessionId);
        // Same steps as onToClearSessionMessages: drop the cached segment, block new ones for this
        // key and delete the stored records.
        sessionReliableInfos.remove(sessionKey);
        clearedSessionKeys.add(sessionKey);
        MsgDBHelper.removeSessionReliableInfo(sessionId, sessionType);
    }

    /**
     * 清空所有消息时，移除全部会话可信信息
     */
    public synchronized void clearAll() {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 32 - 2 % 32;
        String textHead = "nction: onToClearAllMessages()fu".substring(0, textCut);
        Logger.logInfo(tag, "nction: onToClearAllMessages()fu".substring(textCut, 32).concat(textHead));
        // clearedSessionKeys is left as is, because clearedAll on its own already refuses every
        // merge until reset.
        sessionReliableInfos.clear();
        clearedAll = true;
        // Stored segments of every session are deleted, so getParentReliableInfo finds no parent
        // afterwards.
        MsgDBHelper.removeAllSessionReliableInfo();
    }

    /**
     * 分析同步信息，建立各会话的同步状态
     *
     * @param syncInfo 消息同步信息
     */
    public synchronized void onSyncReliableInfo(SessionSyncState syncInfo) {

        Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                String.format(StringDecoder.decode("nction: onSyncReliableInfo %sfu"), syncInfo));

        // Replacing the sync info also discards every tracker from the previous sync, including
        // ones still waiting to reach onReady.
        syncReliableInfo = syncInfo;
        syncSituations.clear();

        if (syncReliableInfo == null) {
            Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                    StringDecoder.decode("t null syncReliableInfo on sync reliable infoge"));
            return;
        }

        SyncConfig syncType = syncReliableInfo.getSyncType();
        // A missing sync config falls back to SyncConfig.defaultConfig() before its type is handed
        // to PushSettings.
        PushSettings.setSyncType((syncType == null ? SyncConfig.defaultConfig() : syncType).getType());

        Map<String, SessionSyncInfo> syncSessionInfos = syncReliableInfo.getSessionSyncInfos();
        if (syncSessionInfos == null) {
            Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                    StringDecoder.decode("t null syncSessionReliableInfos on sync reliable infoge"));
            return;
        }

        for (SessionSyncInfo sessionSyncInfo : syncSessionInfos.values()) {

            // Null entries are skipped so that one bad entry does not stop trackers being built
            // for the other sessions.
            if (sessionSyncInfo == null) {
                String tagHead = "ssionReliableHelperSe".substring(0, 19);
                String tag = "ssionReliableHelperSe".substring(19, 21).concat(tagHead);
                String textHead = "t null SyncSessionReliableInfo on sync reliable infoge".substring(0, 52);
                Logger.logVerbose(tag,
                        "t null SyncSessionReliableInfo on sync reliable infoge".substring(52, 54).concat(textHead));
                continue;
            }

            String sessionKey = MessageFilter.buildSessionKey(sessionSyncInfo.getSessionType(), sessionSyncInfo.getSessionId());
            // Each tracker receives this helper as its ready callback, so its completion ends up
            // in onReady.
            SessionCompletionTracker situation = new SessionCompletionTracker(sessionSyncInfo.getSessionId(),
                    sessionSyncInfo.getSessionType(), this);
            syncSituations.put(sessionKey, situation);

            // 没有漫游消息的会话视为远端已同步
            if (!sessionSyncInfo.isRoamMsg()) {
                // A session without roaming messages has nothing to wait for on the remote side,
                // so only the local side still has to be reported through markSavedSyncMessages.
                situation.markRemoteReady();
            }

            // 没有离线消息的会话视为本地已同步
            if (!sessionSyncInfo.isOfflineMsg()) {
                // Likewise, a session without offline messages starts with its local side done. A
                // session with neither kind of message is marked on both sides immediately.
                situation.markLocalReady();
            }

        }
    }

    /**
     * 查询当前最新的sessionReliableInfo
     *
     * @param sessionId   会话id
     * @param sessionType 会话类型
     * @return SessionReliableInfo
     */
    public synchronized SessionReliableInfo getCurrentReliableInfo(String sessionId,
                                                                   SessionTypeEnum sessionType) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 71 - 2 % 71;
        String textHead = "nction: getCurrentSessionReliableInfo(sessionId: %s, sessionType: %s)fu".substring(0, textCut);
        Logger.logError(tag,
                String.format("nction: getCurrentSessionReliableInfo(sessionId: %s, sessionType: %s)fu"
                        .substring(textCut, 71).concat(textHead), sessionId, sessionType));
        // Reads the in-memory cache only; a segment kept only in the database is not returned.
        String sessionKey = MessageFilter.buildSessionKey(sessionType, sessionId);
        return sessionReliableInfos.get(sessionKey);
    }

    /**
     * 查询父有效可信连接段
     *
     * @param anchorPair 查询参数
     * @return SessionReliableInfo
     */
    public synchronized SessionReliableInfo getParentReliableInfo(GetMessagesDynamicallyParam anchorPair) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 35 - 2 % 35;
        String textHead = "nction: getParentInfoOfAnchor(%s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: getParentInfoOfAnchor(%s)fu".substring(textCut, 35).concat(textHead),
                        anchorPair));
        // The anchor must be an IMMessageImpl, or the cast throws ClassCastException.
        IMMessageImpl anchor = (IMMessageImpl) anchorPair.getAnchor();
        SessionReliableInfo anchorShot = SessionReliableInfo.createRange(anchor.getSessionId(),
                anchor.getSessionType(), anchor.getTime(), anchor.getServerId(), anchor.getUuid());
        // When createRange gives null, a point at the anchor's time alone is tried; if that also
        // gives null, there is no parent.
        if (anchorShot == null) {
            anchorShot = SessionReliableInfo.createPoint(anchor.getSessionId(), anchor.getSessionType(), anchor.getTime());
            if (anchorShot == null) {
                return null;
            }
        }
        return resolveParentInfo(anchorShot);
    }

    /**
     * 本地查询分页对象
     * @param anchorPair 查询参数
     */
    public synchronized ArrayList<IMMessage> queryMessagesFromDatabase(GetMessagesDynamicallyParam anchorPair) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 44 - 2 % 44;
        String textHead = "nction: getMessagesFromDatabase(param: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: getMessagesFromDatabase(param: %s)fu".substring(textCut, 44).concat(textHead),
                        anchorPair));
        // A null param gives an empty, modifiable list rather than null.
        if (anchorPair == null) {
            return new ArrayList<>();
        }
        IMMessageImpl anchor = (IMMessageImpl) anchorPair.getAnchor();
        GetMessageDirectionEnum direction = anchorPair.getDirection();
        // BACKWARD reads newer messages (QUERY_NEW); every other direction reads older ones.
        QueryDirectionEnum queryDirection = (direction == GetMessageDirectionEnum.BACKWARD) ?
                QueryDirectionEnum.QUERY_NEW : QueryDirectionEnum.QUERY_OLD;
        long fromTime;
        if (queryDirection == QueryDirectionEnum.QUERY_OLD) {
            fromTime = anchorPair.getFromTime();
            // anchor 没有本地消息id时，不包含指定的时间点
            if (anchor.getMessageId() <= 0) {
                // For QUERY_OLD the anchor itself is moved one unit earlier (time 1000 becomes
                // 999). This changes the anchor object held by the param, so repeated calls with
                // the same param move it again.
                anchor.setTime(anchor.getTime() - 1);
            }
        } else {
            // For QUERY_NEW, toTime is the bound, and 0 or a negative value is treated as 0.
            fromTime = anchorPair.getToTime();
            fromTime = (fromTime <= 0 ? 0 : fromTime);
            // anchor 没有本地消息id时，不包含指定的时间点
            if (anchor.getMessageId() <= 0) {
                // For QUERY_NEW the bound is lowered instead of the anchor: toTime 2000 becomes
                // 1999, and 0 stays 0.
                fromTime = (fromTime <= 0 ? 0 : fromTime - 1);
            }
        }
        // The limit comes from the param, and the last argument is true only for QUERY_NEW.
        return MsgDBHelper.queryMessageListEx(null, anchor, fromTime,
                queryDirection, anchorPair.getLimit(), queryDirection == QueryDirectionEnum.QUERY_NEW);
    }

    /**
     * 在父可信连续段的范围内本地查询消息
     * @param anchorPair 查询参数
     * @param parentReliableInfo 当前的有效可信连续段
     */
    public synchronized ArrayList<IMMessage> queryReliableMessages(GetMessagesDynamicallyParam anchorPair,
                                                                   SessionReliableInfo parentReliableInfo) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 72 - 2 % 72;
        String textHead = "nction: getReliableMessagesFromDatabase(param: %s, parentOfAnchor: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: getReliableMessagesFromDatabase(param: %s, parentOfAnchor: %s)fu"
                        .substring(textCut, 72).concat(textHead), anchorPair, parentReliableInfo));
        // Without both a param and a parent segment there is no range to read from, so the result
        // is an empty list.
        if (anchorPair == null || parentReliableInfo == null) {
            return new ArrayList<>();
        }

        IMMessageImpl anchor = (IMMessageImpl) anchorPair.getAnchor();
        GetMessageDirectionEnum direction = anchorPair.getDirection();
        QueryDirectionEnum queryDirection = (direction == GetMessageDirectionEnum.BACKWARD) ?
                QueryDirectionEnum.QUERY_NEW : QueryDirectionEnum.QUERY_OLD;
        long fromTime;
        if (direction == GetMessageDirectionEnum.BACKWARD) {
            // BACKWARD takes the tighter of the requested end and the parent's stop. With toTime
            // 5000 and stop 9000 the bound is 5000; with toTime 0 the minimum is 0, so the
            // fallback below picks 9000.
            fromTime = Math.min(anchorPair.getToTime(), parentReliableInfo.getStopTime());
            if (fromTime <= 0) {
                fromTime = Math.max(anchorPair.getToTime(), parentReliableInfo.getStopTime());
            }
        } else {
            // Other directions take the later of the requested start and the parent's start; for
            // example, fromTime 300 and parent start 800 give 800.
            fromTime = Math.max(anchorPair.getFromTime(), parentReliableInfo.getStartTime());
        }
        // Same one-unit exclusion for an anchor without a local id as in
        // queryMessagesFromDatabase, but clamped at 0 on both branches.
        if (queryDirection == QueryDirectionEnum.QUERY_OLD && anchor.getMessageId() <= 0) {
            anchor.setTime(Math.max(0, anchor.getTime() - 1));
        } else if (queryDirection == QueryDirectionEnum.QUERY_NEW && anchor.getMessageId() <= 0) {
            fromTime = Math.max(0, fromTime - 1);
        }
        // Same database query as queryMessagesFromDatabase, differing only in the bound clipped to
        // the parent segment.
        return MsgDBHelper.queryMessageListEx(null, anchor, fromTime,
                queryDirection, anchorPair.getLimit(), queryDirection == QueryDirectionEnum.QUERY_NEW);
    }

    // ========================== 外部调用结束 ==========================

    /**
     * 保存SessionReliableInfo
     *
     * @param reliableInfo 保存的SessionReliableInfo
     */
    private synchronized boolean mergeSessionReliableInfo(SessionReliableInfo reliableInfo) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 44 - 2 % 44;
        String textHead = "nction: mergeSessionReliableInfo(info: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: mergeSessionReliableInfo(info: %s)fu".substring(textCut, 44).concat(textHead),
                        reliableInfo));

        // Refused segments are neither saved nor cached, and the method returns false.
        if (!canMergeReliableInfo(reliableInfo)) {
            return false;
        }

        // 查找可能重合的区间记录删除
        List<SessionReliableInfo> overlaps = MsgDBHelper.queryMayOverLappedInfos(reliableInfo);
        // Each overlapping record that mergeFrom absorbs into reliableInfo is deleted, so the
        // saved record replaces them as one wider segment. Records that mergeFrom does not absorb
        // stay stored.
        if (CollectionUtils.isNotEmpty(overlaps)) {
            ArrayList<Long> recordIds = new ArrayList<>();
            CollectionUtils.forEachWhileTrue(overlaps, oitem ->
                    collectOverlappedRecordId(reliableInfo, recordIds, oitem));
            MsgDBHelper.removeSessionReliableInfo(recordIds);
        }

        // 保存到数据库并更新缓存
        long saveResult = MsgDBHelper.saveSessionReliableInfo(reliableInfo);
        // A save result of zero or less is treated as a failed save, and the cache is left
        // unchanged.
        if (saveResult > 0) {
            // The record id must be set before the comparison below, because that comparison
            // identifies the newest record by its id.
            reliableInfo.setRecordId(Long.valueOf(saveResult));
            SessionReliableInfo lastReliableInfo =
                    MsgDBHelper.queryLastSessionReliableInfo(reliableInfo.getSessionId(), reliableInfo.getSessionType());
            // Only the session's newest record becomes the cached current segment. An older
            // stretch filled in by a history page is stored but leaves the cache unchanged.
            if (Objects.equals(lastReliableInfo.getRecordId(), reliableInfo.getRecordId())) {
                putCurrentReliableInfo(reliableInfo.getSessionId(), reliableInfo.getSessionType(),
                        reliableInfo);
            }
            return true;
        }
        return false;
    }

    /**
     * Not synchronized itself; every caller in this class holds the instance lock when it calls
     * this.
     */
    private void putCurrentReliableInfo(String sessionId, SessionTypeEnum sessionType,
                                        SessionReliableInfo reliableInfo) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 81 - 2 % 81;
        String textHead = "nction: putCurrentSessionReliableInfo(sessionId: %s, sessionType: %s, info: %s)fu"
                .substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: putCurrentSessionReliableInfo(sessionId: %s, sessionType: %s, info: %s)fu"
                        .substring(textCut, 81).concat(textHead), sessionId, sessionType, reliableInfo));
        String sessionKey = MessageFilter.buildSessionKey(sessionType, sessionId);
        sessionReliableInfos.put(sessionKey, reliableInfo);
    }

    /**
     * Checks the cheap refusal conditions before mergeSessionReliableInfo touches the database.
     */
    private boolean canMergeReliableInfo(SessionReliableInfo reliableInfo) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 40 - 2 % 40;
        String textHead = "nction: canMergeReliableInfo(info: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: canMergeReliableInfo(info: %s)fu".substring(textCut, 40).concat(textHead),
                        reliableInfo));
        // clearedAll is set only by clearAll and is cleared by reset, so merges are refused until
        // the next login or logout.
        if (clearedAll || reliableInfo == null || !reliableInfo.hasStartTime() || !reliableInfo.hasStopTime()) {
            return false;
        }
        // Segments of a session cleared during this login are refused even while clearedAll is
        // false.
        String sessionKey = reliableInfo.getSessionKey();
        return !clearedSessionKeys.contains(sessionKey);
    }

    /**
     * 记录同步完成的时间戳
     *
     * @param timestamp 同步完成的时间戳
     */
    public synchronized void onSyncDone2(long timestamp) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 35 - 2 % 35;
        String textHead = "nction: onSyncDone(timestamp: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: onSyncDone(timestamp: %s)fu".substring(textCut, 35).concat(textHead),
                        Long.valueOf(timestamp)));
        // Ignored until sync info has arrived. The stored timestamp later becomes the start of
        // segments built in handleNewMessagesFromServer for sessions without a cached segment.
        if (syncReliableInfo != null) {
            syncReliableInfo.setSyncResponseTimestamp(timestamp);
        }
    }

    // 查询结果回调
    public interface ResultCallback<T, S> {
        /**
         * Used by getLastMessage2 to deliver the probe result; the return value is not read in
         * this class.
         */
        S onCallback(T result);
    }

    /**
     * Looks up the tracker for each session pair; pairs without a tracker give null, and the
     * mapping drops those.
     */
    private List<SessionCompletionTracker> getSyncSituations(List<android.util.Pair<SessionTypeEnum, String>> sessions) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 41 - 2 % 41;
        String textHead = "nction: getSavedSyncMessageSituations: fu".substring(0, textCut);
        Logger.logError(tag,
                "nction: getSavedSyncMessageSituations: fu".substring(textCut, 41).concat(textHead)
                        + CollectionUtils.joinWithComma(sessions));
        if (CollectionUtils.isEmpty(sessions)) {
            return new ArrayList<>(0);
        }
        return CollectionUtils.mapToListSkipNulls(sessions, true, this::getSituationByPair);
    }

    private SessionCompletionTracker getSituationByPair(android.util.Pair<SessionTypeEnum, String> pair) {
        // Malformed pairs are reported as null instead of building a key from missing parts.
        if (pair == null || pair.first == null || TextUtil.isEmpty(pair.second)) {
            int tagCut = 21 - 2 % 21;
            String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
            String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
            int textCut = 59 - 2 % 59;
            String textHead = "t null element when getting saved sync message situationsge".substring(0, textCut);
            Logger.logInfo(tag,
                    "t null element when getting saved sync message situationsge".substring(textCut, 59).concat(textHead));
            return null;
        }
        String sessionKey = MessageFilter.buildSessionKey(pair.first, pair.second);
        SessionCompletionTracker situation = syncSituations.get(sessionKey);
        // A session that was not part of the last sync info has no tracker and is skipped.
        if (situation == null) {
            int tagCut = 21 - 2 % 21;
            String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
            String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
            int textCut = 69 - 2 % 69;
            String textHead = "ssion(%s) does not exist when getting saved sync message situationsse".substring(0, textCut);
            Logger.logVerbose(tag,
                    String.format("ssion(%s) does not exist when getting saved sync message situationsse"
                            .substring(textCut, 69).concat(textHead), sessionKey));
            return null;
        }
        return situation;
    }

    private void markSavedSyncMessages(List<android.util.Pair<SessionTypeEnum, String>> sessions, SyncSource source) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 56 - 2 % 56;
        String textHead = "nction: markSavedSyncMessage(sessions: %s, source: %s)fu".substring(0, textCut);
        Logger.logError(tag,
                String.format("nction: markSavedSyncMessage(sessions: %s, source: %s)fu".substring(textCut, 56)
                        .concat(textHead), CollectionUtils.joinWithComma(sessions), source));
        List<SessionCompletionTracker> situations = getSyncSituations(sessions);
        if (CollectionUtils.isEmpty(situations)) {
            return;
        }

        for (SessionCompletionTracker situation : situations) {
            if (situation == null) {
                continue;
            }
            // Saved OFFLINE messages complete the local side and saved ROAMING messages complete
            // the remote side; other sources leave the trackers unchanged.
            switch (source) {
                case OFFLINE:
                    situation.markLocalReady();
                    break;
                case ROAMING:
                    situation.markRemoteReady();
                    break;
                default:
                    break;
            }
        }
    }

    private void markReceivedSyncMessages(List<android.util.Pair<SessionTypeEnum, String>> sessions, SyncSource source) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 59 - 2 % 59;
        String textHead = "nction: markReceivedSyncMessage(sessions: %s, source: %s)fu".substring(0, textCut);
        Logger.logError(tag,
                String.format("nction: markReceivedSyncMessage(sessions: %s, source: %s)fu".substring(textCut, 59)
                        .concat(textHead), CollectionUtils.joinWithComma(sessions), source));
        List<SessionCompletionTracker> situations = getSyncSituations(sessions);
        if (CollectionUtils.isEmpty(situations)) {
            return;
        }

        for (SessionCompletionTracker situation : situations) {
            if (situation == null) {
                continue;
            }
            // Unlike the saved path, receiving sync messages cancels the tracker for OFFLINE and
            // marks it failed for ROAMING. Whether onReady follows depends on
            // SessionCompletionTracker.
            switch (source) {
                case OFFLINE:
                    situation.cancel();
                    break;
                case ROAMING:
                    situation.markFailed();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 根据服务器返回的消息，重新构造可信区间，为空则取查询参数
     */
    private SessionReliableInfo buildReliableInfoFromServerMessages(GetMessagesDynamicallyParam anchorPair, List<IMMessageImpl> messages) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 68 - 2 % 68;
        String textHead = "nction: getReliableInfoFromServerMessages(param: %s, messages: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: getReliableInfoFromServerMessages(param: %s, messages: %s)fu"
                        .substring(textCut, 68).concat(textHead), anchorPair, describeMessages(messages)));
        // With neither a usable param nor any message, there is no session to attach a segment to.
        if ((anchorPair == null || !anchorPair.isValid()) && CollectionUtils.isEmpty(messages)){
            return null;
        }

        String sessionId;
        SessionTypeEnum sessionType;
        // The session comes from the param when it is valid, otherwise from the first non-null
        // message.
        if (anchorPair != null && anchorPair.isValid()) {
            sessionId = anchorPair.getSessionId();
            sessionType = anchorPair.getSessionType();
        } else if (CollectionUtils.isNotEmpty(messages)) {
            IMMessage any = CollectionUtils.findFirst(messages,
                    SessionReliableHelper::isNonNullMessage);
            if (any != null) {
                sessionId = any.getSessionId();
                sessionType = any.getSessionType();
            } else {
                return null;
            }
        } else {
            return null;
        }

        // primaryReliableInfo is filled only by the directional branches below.
        // messagesReliableInfo spans the returned messages, and queryReliableInfo spans the
        // requested window.
        SessionReliableInfo primaryReliableInfo = new SessionReliableInfo(sessionId, sessionType);
        SessionReliableInfo messagesReliableInfo = SessionReliableInfo.fromMessages(messages, true);
        SessionReliableInfo queryReliableInfo = SessionReliableInfo.fromParam(anchorPair);
        // 没有锚点消息时，按查询时间范围判断可信区间
        if (queryReliableInfo != null && anchorPair.getAnchorServerId() <= 0 &&
                !TextUtil.isNotEmpty(anchorPair.getAnchorClientId())) {

            // For a query by time only, an empty page proves the window is empty only when both
            // ends are set, for example 1000 to 2000. An open-ended window yields no segment.
            if (CollectionUtils.isEmpty(messages) || messagesReliableInfo == null) {
                if (anchorPair.getFromTime() > 0 && anchorPair.getToTime() > 0) {
                    return queryReliableInfo;
                }
                return null;
            }

            GetMessageDirectionEnum direction = anchorPair.getDirection();
            // Fewer messages than the limit means the server returned everything in the window.
            // With limit 100, 40 messages and window 1000 to 2000, the whole window, widened by
            // the messages, becomes reliable.
            if (queryReliableInfo.hasStartTime() && queryReliableInfo.hasStopTime() && anchorPair.getLimit() > 0
                    && CollectionUtils.size(messages) < anchorPair.getLimit()) {
                // 覆盖完整的数据
                queryReliableInfo.mergeFrom(messagesReliableInfo);
                return queryReliableInfo;
            } else if (direction == GetMessageDirectionEnum.BACKWARD && anchorPair.getFromTime() > 0) {
                // 以结束点为起点，判断开始点的可信范围
                if (queryReliableInfo.getStartTime() < messagesReliableInfo.getStartTime()) {
                    // For BACKWARD the start is the earlier of the window start and the first
                    // message; for example, 1000 and 1200 give 1000. The stop is the last message,
                    // because a full page may end before the window does.
                    primaryReliableInfo.setStart(queryReliableInfo.getStartTime(), queryReliableInfo.getStartMessageIdServer(), queryReliableInfo.getStartMessageIdClient());
                } else {
                    primaryReliableInfo.setStart(messagesReliableInfo.getStartTime(), messagesReliableInfo.getStartMessageIdServer(), messagesReliableInfo.getStartMessageIdClient());
                }
                primaryReliableInfo.setStop(messagesReliableInfo.getStopTime(), messagesReliableInfo.getStopMessageIdServer(), messagesReliableInfo.getStopMessageIdClient());
                return primaryReliableInfo;
            } else if (direction == GetMessageDirectionEnum.FORWARD && anchorPair.getToTime() > 0) {
                // 以开始点为起点，判断结束点的可信范围
                primaryReliableInfo.setStart(messagesReliableInfo.getStartTime(), messagesReliableInfo.getStartMessageIdServer(), messagesReliableInfo.getStartMessageIdClient());
                // For FORWARD the start is the first message and the stop is the later of the
                // window end and the last message; for example, 5000 and 4800 give 5000.
                if (queryReliableInfo.getStopTime() > messagesReliableInfo.getStopTime()) {
                    primaryReliableInfo.setStop(queryReliableInfo.getStopTime(), queryReliableInfo.getStopMessageIdServer(), queryReliableInfo.getStopMessageIdClient());
                } else {
                    primaryReliableInfo.setStop(messagesReliableInfo.getStopTime(), messagesReliableInfo.getStopMessageIdServer(), messagesReliableInfo.getStopMessageIdClient());
                }
                return primaryReliableInfo;
            }
            // Any other query by time only relies on the span of the messages alone.
            return messagesReliableInfo;
        }
        // Queries anchored on a message also use only the span of the returned messages.
        return messagesReliableInfo;
    }

    // 每个会话只保留最新一条消息，延迟5秒后统一处理
    private void recordOnlineMessageDone2(IMMessageImpl message) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 46 - 2 % 46;
        String textHead = "nction: recordOnlineMessageDone(message: %s)fu".substring(0, textCut);
        Logger.logWarning(tag,
                String.format("nction: recordOnlineMessageDone(message: %s)fu".substring(textCut, 46).concat(textHead),
                        IMMessageImpl.toStringSimple(message)));

        if (message == null) {
            return;
        }

        String sessionKey = MessageFilter.buildSessionKey(message.getSessionType(), message.getSessionId());
        // A newer message for the same session replaces the pending one, so only the latest
        // message per session reaches the flush.
        pendingOnlineMessages.put(sessionKey, message);
        if (handlerScheduled) {
            return;
        }

        // Only the first message after a flush posts a new one; later messages just update the map
        // until it runs 5000 ms later.
        handlerScheduled = true;
        handler.postDelayed(this::flushOnlineMessages,
                5000L);
    }

    private void flushOnlineMessages() {
        try {
            SessionReliableHelper reliableHelper = SessionReliableHelper.getInstance();
            // The runnable executes on the handler thread outside any synchronized method, so it
            // takes the singleton's lock before it touches the shared map and flag.
            synchronized (reliableHelper) {
                // On an empty map handlerScheduled is cleared before the early return, so a later
                // message can schedule a new flush.
                if (pendingOnlineMessages.isEmpty()) {
                    handlerScheduled = false;
                    int tagCut = 21 - 2 % 21;
                    String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
                    String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
                    int textCut = 28 - 2 % 28;
                    String textHead = " timer without new messageon".substring(0, textCut);
                    Logger.logVerbose(tag, " timer without new messageon".substring(textCut, 28).concat(textHead));
                    return;
                }
                // The pending map is copied and emptied and the flag is cleared before processing,
                // so messages recorded after this flush start a new cycle.
                Map<String, IMMessageImpl> messages = new HashMap<>(pendingOnlineMessages);
                pendingOnlineMessages.clear();
                handlerScheduled = false;

                handleNewMessagesFromServer(messages);
            }
        } catch (Throwable error) {
            // Any failure during the flush is logged here and not rethrown to the handler.
            int tagCut = 21 - 2 % 21;
            String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
            String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
            int textCut = 38 - 2 % 38;
            String textHead = "cordOnlineMessageDone on exception. re".substring(0, textCut);
            Logger.logDebug(tag,
                    "cordOnlineMessageDone on exception. re".substring(textCut, 38).concat(textHead) + error);
        }

    }

    private synchronized void handleNewMessagesFromServer(Map<String, IMMessageImpl> pendingMessages) {
        Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                String.format(StringDecoder.decode("nction: handleNewMessageFromServer(message: %s)fu"),
                        CollectionUtils.joinMapped(pendingMessages.values(), StringDecoder.decode(", "),
                                IMMessageImpl::toStringSimple)));
        // Without sync info there is no sync timestamp to start new segments from, so the batch is
        // dropped; the caller has already emptied the pending map.
        if (pendingMessages.isEmpty() || syncReliableInfo == null) {
            return;
        }

        for (IMMessageImpl message : pendingMessages.values()) {
            if (message == null) {
                continue;
            }

            String sessionId = message.getSessionId();
            SessionTypeEnum sessionType = message.getSessionType();
            if (TextUtil.isEmpty(sessionId) || sessionType == null) {
                return;
            }
            String sessionKey = MessageFilter.buildSessionKey(sessionType, sessionId);
            SessionReliableInfo currentReliableInfo = sessionReliableInfos.get(sessionKey);
            // The sync response time recorded by onSyncDone2; 0 or less means it is unknown.
            long newMessageTime = syncReliableInfo.getSyncResponseTimestamp();

            // 以新消息作为可信段的结束点
            if (currentReliableInfo != null) {
                // An existing segment is stretched to end at this message and then merged again,
                // so overlapping stored records fold into it.
                currentReliableInfo.setStop(message.getTime(), message.getServerId(), message.getUuid());
                if (mergeSessionReliableInfo(currentReliableInfo)) {
                    putCurrentReliableInfo(sessionId, sessionType, currentReliableInfo);
                }
            } else if (newMessageTime > 0) {
                // With no segment yet, the span from the sync response time to this message is
                // taken as reliable. A sync at 5000 and a message at 7000 give start 5000 (without
                // message ids) and stop 7000. Without a cached segment or a sync time, nothing is
                // recorded.
                currentReliableInfo = new SessionReliableInfo(sessionId, sessionType);
                currentReliableInfo.setStart(newMessageTime, 0L, null);
                currentReliableInfo.setStop(message.getTime(), message.getServerId(), message.getUuid());
                if (mergeSessionReliableInfo(currentReliableInfo)) {
                    putCurrentReliableInfo(sessionId, sessionType, currentReliableInfo);
                }
            }
        }
    }

    @Override
    public synchronized void onReady(String sessionId, SessionTypeEnum sessionType) {
        Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                String.format(StringDecoder.decode("nction: onAllSyncMessageSaved(sessionId: %s, sessionType: %s)fu"),
                        sessionId, sessionType));

        // Arrives from a tracker; if the sync info was dropped by reset in the meantime, the
        // callback is ignored.
        if (syncReliableInfo == null) {
            Logger.logVerbose(StringDecoder.decode("ssionReliableHelperSe"),
                    StringDecoder.decode("l sync message saved without reliable informational"));
            return;
        }

        SessionSyncInfo syncInfo = syncReliableInfo.getSyncInfo(sessionId, sessionType);
        if (syncInfo == null) {
            Logger.logVerbose(StringDecoder.decode("ssionReliableHelperSe"),
                    String.format(StringDecoder.decode("l sync message saved without reliable information of (%s, %s)al"),
                            sessionId, sessionType));
            return;
        }

        // The local name hides the syncReliableInfo field from here to the end of the method.
        SessionReliableInfo syncReliableInfo = syncInfo.buildReliableInfo();
        // A segment needs both ends. Without a start (whether or not a next message is known) or
        // without a stop, nothing is stored.
        if (!syncReliableInfo.hasStartTime()) {
            if (syncInfo.hasNextMessage()) {
                Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                        String.format(StringDecoder.decode("l sync message saved with only next of (%s, %s)al"),
                                sessionId, sessionType));
            } else {
                Logger.logVerbose(StringDecoder.decode("ssionReliableHelperSe"),
                        String.format(StringDecoder.decode("l sync message saved without start information of (%s, %s)al"),
                                sessionId, sessionType));
            }
            return;
        }
        if (!syncReliableInfo.hasStopTime()) {
            return;
        }

        // As in getLastMessage2, the put also covers a saved segment that is not the session's
        // newest record.
        if (mergeSessionReliableInfo(syncReliableInfo)) {
            putCurrentReliableInfo(sessionId, sessionType, syncReliableInfo);
        }
    }

    // 查找包含该段的父可信连续段
    private SessionReliableInfo resolveParentInfo(SessionReliableInfo anchorReliableInfo) {
        Logger.logInfo(StringDecoder.decode("ssionReliableHelperSe"),
                String.format(StringDecoder.decode("nction: getParentInfo(info: %s)fu"), anchorReliableInfo));

        // Finds the stored segments that contain the anchor segment.
        List<SessionReliableInfo> infos = MsgDBHelper.queryParentInfos(anchorReliableInfo);
        if (CollectionUtils.isEmpty(infos)) {
            return null;
        }
        int count = CollectionUtils.size(infos);
        SessionReliableInfo first = infos.get(0);
        // Several containing segments are folded into the first one and saved through
        // mergeSessionReliableInfo, which deletes the overlapping records it absorbs. The query is
        // then repeated, expecting a single record.
        if (count > 1) {
            Logger.logVerbose(StringDecoder.decode("ssionReliableHelperSe"),
                    String.format(StringDecoder.decode("t more than one(%s) parent infos with %sge"),
                            Integer.valueOf(count), anchorReliableInfo));
            for (SessionReliableInfo info : infos) {
                first.mergeFrom(info);
            }
            mergeSessionReliableInfo(first);
            infos = MsgDBHelper.queryParentInfos(anchorReliableInfo);
        }

        if (CollectionUtils.isEmpty(infos)) {
            return null;
        }
        // If several records still remain, the first one is returned anyway after the log entry.
        if (CollectionUtils.size(infos) > 1) {
            String tagHead = "ssionReliableHelperSe".substring(0, 19);
            String tag = "ssionReliableHelperSe".substring(19, 21).concat(tagHead);
            String textHead = "xed parentInfos' size(%s) is still unexpectedfi".substring(0, 45);
            Logger.logVerbose(tag,
                    String.format("xed parentInfos' size(%s) is still unexpectedfi".substring(45, 47).concat(textHead),
                            Integer.valueOf(count)));
        }
        return infos.get(0);
    }

    private List<android.util.Pair<SessionTypeEnum, String>> sessionsFromMessages(List<IMMessageImpl> messages) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 36 - 2 % 36;
        String textHead = "nction: getSessionListFromMessagesfu".substring(0, textCut);
        Logger.logInfo(tag, "nction: getSessionListFromMessagesfu".substring(textCut, 36).concat(textHead));
        if (CollectionUtils.isEmpty(messages)) {
            return new ArrayList<>(0);
        }
        // Grouping by session key leaves one entry per session. The keys are then parsed back into
        // (type, id) pairs, and keys that parse to nothing are skipped.
        Map<String, List<IMMessageImpl>> sessions = (Map) CollectionUtils.groupBy(messages, true,
                SessionReliableHelper::sessionKeyOfMessage);
        return CollectionUtils.mapToListSkipNulls(sessions.keySet(), true,
                SessionReliableHelper::parseSessionKeyChecked);
    }

    private List<android.util.Pair<SessionTypeEnum, String>> sessionsFromMessageProperties(List<PushPacket> messages) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 45 - 2 % 45;
        String textHead = "nction: getSessionListFromMessagePropertiesfu".substring(0, textCut);
        Logger.logError(tag, "nction: getSessionListFromMessagePropertiesfu".substring(textCut, 45).concat(textHead));
        if (CollectionUtils.isEmpty(messages)) {
            return new ArrayList<>(0);
        }
        // The packet's session type comes from its integer field 0 through typeOfValue, and its id
        // from MessageConverter.getSessionId.
        Map<String, List<PushPacket>> sessions = (Map) CollectionUtils.groupBy(messages, true,
                SessionReliableHelper::buildSessionKeyFromPacket);
        return CollectionUtils.mapToListSkipNulls(sessions.keySet(), true,
                SessionReliableHelper::parseSessionKeyOrNull);
    }

    /**
     * Returns true on every path, so forEachWhileTrue visits every overlap. A record id is
     * collected only when mergeFrom reports that it absorbed that record.
     */
    private static Boolean collectOverlappedRecordId(
            SessionReliableInfo reliableInfo,
            List<Long> recordIds,
            SessionReliableInfo oitem) {
        if (oitem == null) {
            return true;
        }
        Long recordId = oitem.getRecordId();
        if (recordId != null && reliableInfo.mergeFrom(oitem)) {
            recordIds.add(recordId);
        }
        return true;
    }

    /**
     * The result marks the message as handled: null messages are dropped, and messages whose uuid
     * the server returned are added to the results.
     */
    private static Boolean collectMessagesByUuid(Set<String> currentUuids,
                                                 ArrayList<IMMessage> ofdResults,
                                                 IMMessage message) {
        if (message == null) {
            return true;
        }
        if (currentUuids.contains(message.getUuid())) {
            ofdResults.add(message);
            return true;
        }
        return false;
    }

    /**
     * Builds a one-message range and keeps the message if the parent segment covers it or it is
     * newer than the current segment's start. A message that cannot form a range is dropped
     * without being kept.
     */
    private static Boolean collectIfInRange(SessionReliableInfo parentInfo,
                                            SessionReliableInfo currentInfo,
                                            ArrayList<IMMessage> fltrdResults,
                                            IMMessage message) {
       if (message == null) {
           return true;
       }
       SessionReliableInfo reliableInfo = SessionReliableInfo.createRange(message.getSessionId(), message.getSessionType(), message.getTime(),
               message.getServerId(), message.getUuid());
       if (reliableInfo == null) {
           return true;
       }

        // With only a current segment, a message is kept only when its time is strictly later than
        // that segment's start.
        boolean confined = parentInfo != null && parentInfo.covers(reliableInfo);
        // 晚于当前可信段起点的消息也保留
        if (currentInfo != null && reliableInfo.getStartTime() > currentInfo.getStartTime()) {
            confined = true;
        }
        if (confined) {
            fltrdResults.add(message);
        }
        return confined;
    }

    /**
     * Ascending time for BACKWARD, descending otherwise. For times 100 and 200, BACKWARD gives -1
     * (100 first) and other directions give +1 (200 first).
     */
    private static int compareByDirection(GetMessagesDynamicallyParam anchorPair,
                                          IMMessage message,
                                          IMMessage message1) {
        int timeOrder = Long.compare(message.getTime(), message1.getTime());
        if (anchorPair.getDirection() != GetMessageDirectionEnum.BACKWARD) {
            timeOrder = -timeOrder;
        }
        return timeOrder;
    }

    private static Boolean collectUnsavedMessage(ArrayList<IMMessage> messages, IMMessage msg) {
        if (msg == null) {
            return true;
        }
        // A server id of 0 leaves nothing to check against a segment, so such messages are kept.
        if (msg.getServerId() == 0) {
            messages.add(msg);
            return true;
        }
        return false;
    }

    private static String sessionKeyOfMessage(IMMessageImpl message) {
        if (message == null) {
            return null;
        }
        return MessageFilter.buildSessionKey(message.getSessionType(), message.getSessionId());
    }

    private static String buildSessionKeyFromPacket(PushPacket packet) {
        if (packet == null) {
            return null;
        }
        return MessageFilter.buildSessionKey(SessionTypeEnum.typeOfValue(packet.getInteger(0)),
                MessageConverter.getSessionId(packet));
    }

    /**
     * 解析session key
     *
     * @param input session key
     * @return Pair sessionType, sessionId
     */
    private static android.util.Pair<SessionTypeEnum, String> parseSessionKeyOrNull(String input) {
        // An empty key maps to null, which the caller's mapping then drops.
        if (TextUtil.isEmpty(input)) {
            return null;
        }
        return MessageFilter.parseSessionKey(input);
    }

    private static android.util.Pair<SessionTypeEnum, String> parseSessionKeyChecked(String input) {
        if (TextUtil.isEmpty(input)) {
            return null;
        }
        return MessageFilter.parseSessionKey(input);
    }

    private static Boolean isNonNullMessage(IMMessageImpl msg) {
        return msg != null;
    }

    /**
     * Null-safe uuid extractor used to build the set of uuids the server returned.
     */
    private static String getUuidSafe(IMMessageImpl message) {
        return message == null ? null : message.getUuid();
    }

    /**
     * Log helper that returns fixed text for a null or empty list, and otherwise formats the first
     * message and the one picked by StringMatcher.fromEnd(messages, 1).
     */
    public String describeMessages(List<IMMessageImpl> messages) {
        if (messages == null) {
            int textCut = 4 - 2 % 4;
            String textHead = "llnu".substring(0, textCut);
            return "llnu".substring(textCut, 4).concat(textHead);
        }
        if (messages.isEmpty()) {
            int textCut = 2 - 2 % 2;
            String textHead = "[]".substring(0, textCut);
            return "[]".substring(textCut, 2).concat(textHead);
        }
        String first = IMMessageImpl.toStringSimple(messages.get(0));
        String last = IMMessageImpl.toStringSimple((IMMessageImpl) StringMatcher.fromEnd(messages, 1));
        int textCut = 13 - 2 % 13;
        String textHead = "om %s to %sfr".substring(0, textCut);
        return String.format("om %s to %sfr".substring(textCut, 13).concat(textHead), first, last);
    }

    public synchronized void onShouldGetMessagesFromServer2(GetMessagesDynamicallyParam param,
                                                            final MigrationRequest callback) {
        int tagCut = 21 - 2 % 21;
        String tagHead = "ssionReliableHelperSe".substring(0, tagCut);
        String tag = "ssionReliableHelperSe".substring(tagCut, 21).concat(tagHead);
        int textCut = 50 - 2 % 50;
        String textHead = "nction: onShouldGetMessagesFromServer(param: %s)fu".substring(0, textCut);
        Logger.logInfo(tag,
                String.format("nction: onShouldGetMessagesFromServer(param: %s)fu".substring(textCut, 50)
                        .concat(textHead), param));
        // The request copies the window, the anchor server id, the limit and a direction flag
        // (true for BACKWARD) from the param; the remaining arguments are the same on every call.
        final HistoryQueryRequest request = new HistoryQueryRequest(
                param.getSessionId(),
                param.getSessionType(),
                param.getFromTime(),
                param.getToTime(),
                param.getAnchorServerId(),
                param.getLimit(),
                GetMessageDirectionEnum.BACKWARD.equals(param.getDirection()),
                true,
                null,
                true,
                new app.misc.MessageFilter(),
                false
        );
        // Response handling goes to DynamicMessageLoader together with this helper, the param and
        // the migration callback; the same request object fills two argument slots.
        PacketSender.getInstance().send(new DynamicMessageLoader(this,
                request,
                request,
                param,
                callback));
    }
}
