/*
 * Holds one session's sync summary read from a push packet. It has a status and three points (sync
 * start, sync stop and next message), each a time with server and client message IDs, plus three
 * message-kind flags. fromPacket fills it from numbered packet fields. buildReliableInfo turns it
 * into a SessionReliableInfo range and consults the last stored range in the database to decide
 * whether the next message can anchor the start. A point counts as present only when its time and
 * server ID are above 0 and its client ID is not empty.
 */
package com.netease.nimlib.session.reliable;

import app.flags.BooleanAppender;
import app.flags.StringAppender;

import joiner.ListJoiner;

import strings.StringDecoder;

import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.util.TextUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.SessionSyncStatus;

import unnamed.MediaExtractorFactory;

/**
 * 会话同步信息
 */

public class SessionSyncInfo {

    private final String sessionId;

    private final SessionTypeEnum sessionType;

    private final SessionSyncStatus syncStatus;

    private long syncStopMessageIdServer;

    private String syncStopMessageIdClient;

    private long syncStopTime;

    private long syncStartMessageIdServer;

    private String syncStartMessageIdClient;

    private long syncStartTime;

    private long nextMessageIdServer;

    private String nextMessageIdClient;

    private long nextMessageTime;

    private boolean roamMsg;

    private boolean offlineMsg;

    private boolean netCallOfflineMsg;

    /**
     * Private, so fromPacket is the only way to create one; session ID, type and status are fixed
     * from then on.
     */
    private SessionSyncInfo(String sessionId, SessionTypeEnum sessionType, SessionSyncStatus syncStatus) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.syncStatus = syncStatus;

    }


    public static SessionSyncInfo fromPacket(PushPacket packet) {
        // A value of 2 in field 1 maps to Team, and any other value to P2P.
        final SessionTypeEnum sessionType = packet.getInt(1) == 2 ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
        final String sessionId = packet.getString(2);
        SessionSyncStatus syncStatus = SessionSyncStatus.fromValue(packet.getInt(3));
        final SessionSyncInfo info = new SessionSyncInfo(sessionId, sessionType, syncStatus);
        // 停止的消息与时间
        info.setSyncStopMessageIdServer(packet.getLong(4));
        info.setSyncStopMessageIdClient(packet.getString(5));
        info.setSyncStopTime(packet.getLong(6));
        // 开始的消息与时间
        info.setSyncStartMessageIdServer(packet.getLong(7));
        info.setSyncStartMessageIdClient(packet.getString(8));
        info.setSyncStartTime(packet.getLong(9));
        // 下一条消息
        info.setNextMessageIdServer(packet.getLong(10));
        info.setNextMessageIdClient(packet.getString(11));
        info.setNextMessageTime(packet.getLong(12));
        // 消息
        info.setRoamMsg(packet.getInt(13) > 0);
        info.setOfflineMsg(packet.getInt(14) > 0);
        info.setNetCallOfflineMsg(packet.getInt(15) > 0);

        return info;
    }

    public SessionReliableInfo buildReliableInfo() {
        // For the start: if the next message is fully present and the last stored range covers it
        // (times and IDs), the range starts there and is marked joined. Otherwise it uses the sync
        // start if present, or returns with no points at all. The stop is the sync stop if
        // present; else, when joined, the next message itself, giving a zero-length range; else it
        // stays at time 0. For example, a covered next message at 500 with no sync stop gives
        // [500,500].
        final SessionReliableInfo reliableInfo = new SessionReliableInfo(getSessionId(), getSessionType());
        boolean isJoin = false;
        final String sessionId = getSessionId();
        final SessionTypeEnum sessionType = getSessionType();
        // The database is consulted only with a non-empty session ID, a non-null type and a
        // complete next-message point.
        if (!TextUtil.isEmpty((CharSequence) sessionId) && sessionType != null) {
            if (hasNextMessage()) {
                final SessionReliableInfo lastReliableInfo = MsgDBHelper.queryLastSessionReliableInfo(sessionId, sessionType);
                if (lastReliableInfo != null) {
                    // 下一条消息是否被上次的漫游信息覆盖
                    final SessionReliableInfo nextMsgInfo = SessionReliableInfo.createRange(sessionId, sessionType, getNextMessageTime(), getNextMessageIdServer(), getNextMessageIdClient());
                    if (lastReliableInfo.covers(nextMsgInfo)) {
                        reliableInfo.setStart(getNextMessageTime(), getNextMessageIdServer(), getNextMessageIdClient());
                        isJoin = true;
                    }
                }
            }
        }
        if (!isJoin) {
            if (hasSyncStart()) {
                reliableInfo.setStart(getSyncStartTime(), getSyncStartMessageIdServer(), getSyncStartMessageIdClient());
            } else {
                // Without a joined next message or a sync start, no stop is set either, so the
                // returned range has both times at 0.
                return reliableInfo;
            }
        }
        // 确认结束点
        if (hasSyncStop()) {
            reliableInfo.setStop(getSyncStopTime(), getSyncStopMessageIdServer(), getSyncStopMessageIdClient());
        } else if (isJoin) {
            reliableInfo.setStop(getNextMessageTime(), getNextMessageIdServer(), getNextMessageIdClient());
        }

        return reliableInfo;
    }

    public long getSyncStopMessageIdServer() {
        return syncStopMessageIdServer;
    }

    public void setSyncStopMessageIdServer(long syncStopMessageIdServer) {
        this.syncStopMessageIdServer = syncStopMessageIdServer;
    }

    public String getSyncStopMessageIdClient() {
        return syncStopMessageIdClient;
    }

    public void setSyncStopMessageIdClient(String syncStopMessageIdClient) {
        this.syncStopMessageIdClient = syncStopMessageIdClient;
    }

    public long getSyncStopTime() {
        return syncStopTime;
    }

    public void setSyncStopTime(long syncStopTime) {
        this.syncStopTime = syncStopTime;
    }

    public long getSyncStartMessageIdServer() {
        return syncStartMessageIdServer;
    }

    public void setSyncStartMessageIdServer(long syncStartMessageIdServer) {
        this.syncStartMessageIdServer = syncStartMessageIdServer;
    }

    public String getSyncStartMessageIdClient() {
        return syncStartMessageIdClient;
    }

    public void setSyncStartMessageIdClient(String syncStartMessageIdClient) {
        this.syncStartMessageIdClient = syncStartMessageIdClient;
    }

    public long getSyncStartTime() {
        return syncStartTime;
    }

    public void setSyncStartTime(long syncStartTime) {
        this.syncStartTime = syncStartTime;
    }

    /**
     * 下一条消息ID
     */
    public long getNextMessageIdServer() {
        return nextMessageIdServer;
    }

    public void setNextMessageIdServer(long nextMessageIdServer) {
        this.nextMessageIdServer = nextMessageIdServer;
    }

    /**
     * 下一条消息UUID
     */
    public String getNextMessageIdClient() {
        return nextMessageIdClient;
    }

    public void setNextMessageIdClient(String nextMessageIdClient) {
        this.nextMessageIdClient = nextMessageIdClient;
    }

    /**
     * 下一条消息时间
     */
    public long getNextMessageTime() {
        return nextMessageTime;
    }

    public void setNextMessageTime(long nextMessageTime) {
        this.nextMessageTime = nextMessageTime;
    }

    /**
     * 是否获取到了同步开始消息信息
     */
    public boolean hasSyncStart() {
        // Example: a start time of 1000 with server ID 0 counts as no sync start, so
        // buildReliableInfo will not use it.
        return syncStartTime > 0 && TextUtil.isNotEmpty((CharSequence) syncStartMessageIdClient) && syncStartMessageIdServer > 0;
    }

    /**
     * 是否获取到了同步结束消息信息
     */
    public boolean hasSyncStop() {
        return syncStopTime > 0 && TextUtil.isNotEmpty((CharSequence) syncStopMessageIdClient) && syncStopMessageIdServer > 0;
    }

    /**
     * 是否获取到了下一条消息ID信息
     */
    public boolean hasNextMessage() {
        return nextMessageTime > 0 && TextUtil.isNotEmpty((CharSequence) nextMessageIdClient) && nextMessageIdServer > 0;
    }

    public boolean isRoamMsg() {
        return roamMsg;
    }

    /**
     * The flag setters are private, so only fromPacket sets these flags.
     */
    private void setRoamMsg(boolean roamMsg) {
        this.roamMsg = roamMsg;
    }

    public boolean isOfflineMsg() {
        return offlineMsg;
    }

    private void setOfflineMsg(boolean offlineMsg) {
        this.offlineMsg = offlineMsg;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    private void setNetCallOfflineMsg(boolean netCallOfflineMsg) {
        this.netCallOfflineMsg = netCallOfflineMsg;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ncSessionReliableInfo{sessionId='Sy"));
        ListJoiner.appendString(builder, sessionId, '\'', "sessionType=, ");
        builder.append(sessionType);
        builder.append(StringDecoder.decode("syncStatus=, "));
        builder.append(syncStatus);
        builder.append(StringDecoder.decode("syncStartMessageTime=, "));
        MediaExtractorFactory.appendLong(builder, syncStartTime, "syncStartMessageIdServer=, ");
        MediaExtractorFactory.appendLong(builder, syncStartMessageIdServer, "syncStartMessageIdClient=', ");
        ListJoiner.appendString(builder, syncStartMessageIdClient, '\'', "syncStopMessageTime=, ");
        MediaExtractorFactory.appendLong(builder, syncStopTime, "syncStopMessageIdServer=, ");
        MediaExtractorFactory.appendLong(builder, syncStopMessageIdServer, "syncStopMessageIdClient=', ");
        ListJoiner.appendString(builder, syncStopMessageIdClient, '\'', "nextMessageTime=, ");
        MediaExtractorFactory.appendLong(builder, nextMessageTime, "nextMessageIdServer=, ");
        MediaExtractorFactory.appendLong(builder, nextMessageIdServer, "nextMessageIdClient=', ");
        ListJoiner.appendString(builder, nextMessageIdClient, '\'', "syncRoamMsg=, ");
        BooleanAppender.appendBoolean(builder, roamMsg, "syncOfflineMsg=, ");
        BooleanAppender.appendBoolean(builder, offlineMsg, "syncNetCallOfflineMsg=, ");
        return StringAppender.appendBooleanAndBuild(builder, netCallOfflineMsg, '}');
    }
}
