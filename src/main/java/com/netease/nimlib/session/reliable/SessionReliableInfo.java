/*
 * Describes a stretch of one session's message history as a start point and a stop point, each
 * made of a time, a server message ID and a client message ID, plus an optional record ID. Static
 * factories build a range from query parameters, from a list of messages, or as a single point.
 * mergeFrom and covers compare ranges by time, and by the IDs when times tie. mergeFrom widens
 * this object in place, so any holder of the reference sees the change.
 */
package com.netease.nimlib.session.reliable;

import collect.ListAccess;

import joiner.ListJoiner;

import strings.StringDecoder;

import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.TextUtil;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.session.MessageFilter;

import java.util.List;
import java.util.Objects;

import unnamed.MediaExtractorFactory;
import unnamed.SizeConverterKt;

/**
 * 会话漫游信息
 */

public class SessionReliableInfo {

    /**
     * Stays null until one is passed to a constructor or setRecordId.
     */
    private Long recordId;

    private final String sessionId;

    private final SessionTypeEnum sessionType;

    private long startMessageIdServer;

    private String startMessageIdClient;

    private long startTime;

    private long stopMessageIdServer;

    private String stopMessageIdClient;

    private long stopTime;

    public SessionReliableInfo(String sessionId, SessionTypeEnum sessionType) {
        // All points start at time 0 with no IDs, so hasStartTime and hasStopTime report false
        // until setStart and setStop are called.
        this(null, sessionId, sessionType, 0, null, 0, 0, null, 0);
    }

    public SessionReliableInfo(Long recordId, String sessionId, SessionTypeEnum sessionType) {
        this(recordId, sessionId, sessionType, 0, null, 0, 0, null, 0);
    }

    private SessionReliableInfo(Long recordId, String sessionId, SessionTypeEnum sessionType, long startMessageIdServer, String startMessageIdClient, long startTime, long stopMessageIdServer, String stopMessageIdClient, long stopTime) {
        this.recordId = recordId;
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.startMessageIdServer = startMessageIdServer;
        this.startMessageIdClient = startMessageIdClient;
        this.startTime = startTime;
        this.stopMessageIdServer = stopMessageIdServer;
        this.stopMessageIdClient = stopMessageIdClient;
        this.stopTime = stopTime;
    }

    public String getSessionKey() {
        // Built with the same key builder SessionSyncState uses for its map, so keys from both
        // match for the same session.
        return MessageFilter.buildSessionKey(getSessionType(), getSessionId());
    }

    public void setStart(long time, long serverId, String clientId) {
        // The time and both IDs are replaced together, so a point never mixes parts of two
        // messages; setStop follows the same rule.
        startTime = time;
        startMessageIdServer = serverId;
        startMessageIdClient = clientId;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setStop(long time, long serverId, String clientId) {
        stopTime = time;
        stopMessageIdServer = serverId;
        stopMessageIdClient = clientId;
    }

    /**
     * 是否存在开始时间
     */
    public boolean hasStartTime() {
        // A time of 0 or less counts as absent, which is how the constructors leave it.
        return startTime > 0;
    }

    /**
     * 是否存在结束时间
     */
    public boolean hasStopTime() {
        return stopTime > 0;
    }

    /**
     * 与目标信息相交时合并其范围
     *
     * @param target 目标信息
     * @return 是否相交
     */
    public boolean mergeFrom(SessionReliableInfo target) {
        // Returns false with no change unless the target has a start above 0 and a stop not before
        // its start. The ranges intersect when this stop >= target start and this start <= target
        // stop. When they meet exactly end to end (same time and both IDs), only the touching end
        // moves. Otherwise start moves to the earlier time and stop to the later one. For example,
        // this [100,200] with target [150,300] keeps start 100 and takes the target's stop 300
        // with its IDs.
        if (target == null) {
            return false;
        }
        final long tStartTime = target.getStartTime();
        final String tStartClientId = target.getStartMessageIdClient();
        final long tStartServerId = target.getStartMessageIdServer();
        final long tStopTime = target.getStopTime();
        final String tStopClientId = target.getStopMessageIdClient();
        final long tStopServerId = target.getStopMessageIdServer();

        // 本信息是否相交
        boolean isInter = false;
        if (tStartTime > 0 && tStopTime >= tStartTime) {
            final long startTime = getStartTime();
            final String startClientId = getStartMessageIdClient();
            final long startServerId = getStartMessageIdServer();
            final long stopTime = getStopTime();
            final String stopClientId = getStopMessageIdClient();
            final long stopServerId = getStopMessageIdServer();

            // 本信息是否相交
            boolean isInterInter = stopTime >= tStartTime && startTime <= tStopTime;
            isInter = isInterInter;
            if (isInterInter) {
                // 首尾相接则融合
                if (startTime == tStopTime && startServerId == tStopServerId && Objects.equals(startClientId, tStopClientId)) {
                    setStart(tStartTime, tStartServerId, tStartClientId);

                    return true;
                }
                if (stopTime == tStartTime && stopServerId == tStartServerId && Objects.equals(stopClientId, tStartClientId)) {
                    setStop(tStopTime, tStopServerId, tStopClientId);

                    return true;
                }

                if (startTime > tStartTime) {
                    setStart(tStartTime, tStartServerId, tStartClientId);
                } else if (startTime == tStartTime) {
                    // On a tie in time, the target's point replaces this one only when this point
                    // has no server ID (<= 0) and no client ID; existing IDs are kept.
                    if (startServerId <= 0 && TextUtil.isEmpty((CharSequence) startClientId)) {
                        setStart(tStartTime, tStartServerId, tStartClientId);
                    }
                }
                if (stopTime < tStopTime) {
                    setStop(tStopTime, tStopServerId, tStopClientId);
                } else if (stopTime == tStopTime) {
                    if (stopServerId <= 0 && TextUtil.isEmpty((CharSequence) stopClientId)) {
                        setStop(tStopTime, tStopServerId, tStopClientId);
                    }
                }
            }

            return isInter;
        }

        return isInter;
    }

    public static SessionReliableInfo fromParam(GetMessagesDynamicallyParam param) {
        // Returns null for a null or invalid parameter. Both points carry no message IDs, only
        // times.
        if (param == null || !param.isValid()) {
            return null;
        }
        final SessionReliableInfo info = new SessionReliableInfo(param.getSessionId(), param.getSessionType());
        info.setStart(param.getFromTime(), 0, null);
        long toTime = param.getToTime();
        // 向后查询或没有锚点时，结束时间减一
        if (param.getDirection() == GetMessageDirectionEnum.BACKWARD || TextUtil.isEmpty((CharSequence) param.getAnchorClientId())) {
            info.setStop(toTime <= 0 ? 0 : toTime - 1, 0, null);
        } else {
            info.setStop(toTime, 0, null);
        }

        return info;
    }

    public static SessionReliableInfo fromMessages(List<? extends IMMessage> messages, boolean isForward) {
        // An empty or null list gives null. Session ID and type come from the first message. With
        // isForward, the first message is the start and end is the stop; otherwise the two swap
        // roles.
        if (CollectionUtils.isEmpty(messages)) {
            return null;
        }
        final IMMessage first = messages.get(0);
        final IMMessage end = (IMMessage) ListAccess.getFromEnd(messages, 1);
        final SessionReliableInfo info = new SessionReliableInfo(first.getSessionId(), first.getSessionType());
        if (isForward) {
            info.setStart(first.getTime(), first.getServerId(), first.getUuid());
            info.setStop(end.getTime(), end.getServerId(), end.getUuid());
        } else {
            info.setStart(end.getTime(), end.getServerId(), end.getUuid());
            info.setStop(first.getTime(), first.getServerId(), first.getUuid());
        }

        return info;
    }

    /**
     * 创建无长度范围
     */
    public static SessionReliableInfo createRange(String sessionId, SessionTypeEnum sessionType, long time, long serverId, String clientId) {
        // Returns null for an empty session or client ID, a null type, or a negative time; the
        // server ID is not checked. Start and stop are the same message, so covers must match its
        // IDs at both ends.
        if (TextUtil.isEmpty((CharSequence) sessionId) || sessionType == null || time < 0 || TextUtil.isEmpty((CharSequence) clientId)) {
            return null;
        }
        final SessionReliableInfo info = new SessionReliableInfo(sessionId, sessionType);
        info.setStart(time, serverId, clientId);
        info.setStop(time, serverId, clientId);

        return info;
    }

    /**
     * 创建零长度信息
     */
    public static SessionReliableInfo createPoint(String sessionId, SessionTypeEnum sessionType, long time) {
        // Same checks as createRange but without a client ID; both points keep server ID 0 and a
        // null client ID.
        if (TextUtil.isEmpty((CharSequence) sessionId) || sessionType == null || time < 0) {
            return null;
        }
        final SessionReliableInfo info = new SessionReliableInfo(sessionId, sessionType);
        info.setStart(time, 0, null);
        info.setStop(time, 0, null);

        return info;
    }

    public boolean covers(SessionReliableInfo target) {
        // True when the target lies within this range. A target whose start or stop is <= 0 is
        // never covered. A shared endpoint time counts only if both IDs match there. For example,
        // this [100,200] covers a point at 200 only when this stop's server and client IDs equal
        // the point's.
        if (target == null) {
            return false;
        }
        final long tStartTime = target.getStartTime();
        final long tStopTime = target.getStopTime();

        if (tStartTime <= 0 || startTime > tStartTime || tStopTime <= 0 || stopTime < tStopTime) {
            return false;
        }

        boolean isCovers = true;

        if (startTime == tStartTime || stopTime == tStopTime) {
            // 开始时间相同时需要判断ID是否相同
            if (startTime == tStartTime) {
                isCovers &= (Objects.equals(startMessageIdClient, target.getStartMessageIdClient()) && startMessageIdServer == target.getStartMessageIdServer());
            }
            // 结束时间相同时需要判断ID是否相同
            if (stopTime == tStopTime) {
                isCovers &= (Objects.equals(stopMessageIdClient, target.getStopMessageIdClient()) && stopMessageIdServer == target.getStopMessageIdServer());
            }
        }

        return isCovers;
    }

    public Long getRecordId() {
        return recordId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getStartMessageIdServer() {
        return startMessageIdServer;
    }

    public String getStartMessageIdClient() {
        return startMessageIdClient;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getStopMessageIdServer() {
        return stopMessageIdServer;
    }

    public String getStopMessageIdClient() {
        return stopMessageIdClient;
    }

    public long getStopTime() {
        return stopTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ssionReliableInfo{sessionId='Se"));
        ListJoiner.appendString(builder, sessionId, '\'', "sessionType=, ");
        builder.append(sessionType);
        builder.append(StringDecoder.decode("startMessageIdServer=, "));
        MediaExtractorFactory.appendLong(builder, startMessageIdServer, "startMessageIdClient=', ");
        ListJoiner.appendString(builder, startMessageIdClient, '\'', "startTime=, ");
        MediaExtractorFactory.appendLong(builder, startTime, "stopMessageIdServer=, ");
        MediaExtractorFactory.appendLong(builder, stopMessageIdServer, "stopMessageIdClient=', ");
        ListJoiner.appendString(builder, stopMessageIdClient, '\'', "stopTime=, ");
        return SizeConverterKt.appendLongAndBuild(builder, stopTime, '}');
    }
}
