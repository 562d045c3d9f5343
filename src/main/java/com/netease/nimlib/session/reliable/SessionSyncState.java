/*
 * Collects the result of one sync response. The main packet supplies the request timestamp and
 * sync type, and each session packet adds one SessionSyncInfo keyed by
 * MessageFilter.buildSessionKey. fromPacket is the only way to create an instance. The response
 * timestamp is set afterwards by the caller and stays 0 until then. Lookups build the key the same
 * way, so getSyncInfo finds an entry only when both session type and ID match.
 */
package com.netease.nimlib.session.reliable;

import strings.StringDecoder;

import com.netease.nimlib.push.packet.data.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.session.MessageFilter;
import com.netease.nimlib.session.SessionSyncType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MediaExtractorFactory;

/**
 * 漫游信息同步回包相关信息
 */

public class SessionSyncState {

    /**
     * 发起同步请求的时间戳
     */
    private final long syncRequestTimestamp;

    /**
     * 类型
     */
    private final SessionSyncType syncType;

    /**
     * 收到同步回包的时间戳
     */
    private long syncResponseTimestamp;

    /**
     * 漫游同步会话信息
     */
    private final HashMap<String, SessionSyncInfo> sessionSyncInfos;

    private SessionSyncState(long requestTimestamp, SessionSyncType syncType) {
        this.syncRequestTimestamp = requestTimestamp;
        this.syncType = syncType;
        this.sessionSyncInfos = new HashMap<>();
    }

    public SessionSyncType getSyncType() {
        return syncType;
    }

    public static SessionSyncState fromPacket(PushPacket syncPacket, List<PushPacket> sessionPackets) {
        // Field 1 of the main packet is the request timestamp, and field 2 is the sync type value.
        final long requestTimestamp = syncPacket.getLong(1);
        final SessionSyncType syncType = SessionSyncType.fromValue(syncPacket.getInt(2));
        final SessionSyncState state = new SessionSyncState(requestTimestamp, syncType);

        // 创建会话同步信息
        for (PushPacket sessionPacket : sessionPackets) {
            final SessionSyncInfo sessionSyncInfo = SessionSyncInfo.fromPacket(sessionPacket);
            // Entries with a null session ID or type are dropped. A later packet for the same
            // session replaces an earlier one, because the map put overwrites.
            if (sessionSyncInfo != null && sessionSyncInfo.getSessionId() != null && sessionSyncInfo.getSessionType() != null) {
                state.putSyncInfo(sessionSyncInfo);
            }
        }
        return state;
    }

    public void setSyncResponseTimestamp(long syncResponseTimestamp) {
        this.syncResponseTimestamp = syncResponseTimestamp;
    }

    public long getSyncResponseTimestamp() {
        return syncResponseTimestamp;
    }

    public Map<String, SessionSyncInfo> getSessionSyncInfos() {
        // The internal map itself is returned, so changes made through it alter this state.
        return sessionSyncInfos;
    }

    private void putSyncInfo(SessionSyncInfo info) {
        if (info == null) {
            return;
        }
        sessionSyncInfos.put(MessageFilter.buildSessionKey(info.getSessionType(), info.getSessionId()), info);
    }

    public SessionSyncInfo getSyncInfo(String sessionId, SessionTypeEnum sessionType) {
        return sessionSyncInfos.get(MessageFilter.buildSessionKey(sessionType, sessionId));
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("centReliableInfo{syncRequestRoamingTimestamp=Re"));
        MediaExtractorFactory.appendLong(builder, syncRequestTimestamp, "type=, ");
        builder.append(syncType);
        builder.append(StringDecoder.decode("syncResponseTimestamp=, "));
        MediaExtractorFactory.appendLong(builder, syncResponseTimestamp, "syncSessionReliableInfos=, ");
        return builder.append(sessionSyncInfos).append('}').toString();
    }
}
