/*
 * Builds per-message receive reports: startTrackEvent fills a ReceiveEventModel from the incoming
 * message and current SDK state and parks it under the message uuid, and stopTrackEvent takes it
 * out, adds the result code, error text and duration, and hands it to ApmEventRecorder. The map of
 * pending models is the only shared state, so a stop for a uuid only has an effect after a
 * matching start. reportIgnoredMessages runs both steps back to back for dropped messages.
 * Failures inside either step are logged and swallowed.
 */
package com.netease.nimlib.report;

import android.text.TextUtils;

import com.netease.nimlib.SdkCore;
import com.netease.nimlib.SdkStatusHolder;
import com.netease.nimlib.apm.ApmEventRecorder;
import com.netease.nimlib.app.AppForegroundWatcherCompat;
import com.netease.nimlib.biz.BizManager;
import com.netease.nimlib.log.SdkLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.constant.ReportSessionType;
import com.netease.nimlib.report.error.ReportErrors;
import com.netease.nimlib.report.model.ReceiveEventModel;
import com.netease.nimlib.report.time.ReportTimeHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageReportManager {

    /**
     * Pending models keyed by message uuid; a second start for the same uuid replaces the earlier
     * model, and stop removes the entry so each model is recorded at most once.
     */
    private final Map<String, ReceiveEventModel> trackingEvents = new HashMap<>();

    /**
     * Always the one instance created by SingletonHolder.
     */
    public static MessageReportManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Same as the full overload with drop set to false.
     */
    public void startTrackEvent(IMMessage message, long receiveTime, int updateRecentStatus, long updateRecentReceiveTime) {
        startTrackEvent(message, receiveTime, updateRecentStatus, updateRecentReceiveTime, false);
    }

    /**
     * Any Throwable below is caught and logged, and then no model is stored, so a later stop for
     * this message does nothing.
     */
    public void startTrackEvent(IMMessage message, long receiveTime, int updateRecentStatus, long updateRecentReceiveTime, boolean drop) {
        try {

            String fromAccount = message.getFromAccount();
            // Messages sent by the logged-in account are never tracked, so their stop call finds
            // no entry and returns.
            if (TextUtils.equals(SdkCore.getAccount(), fromAccount)) {
                return;
            }

            ReceiveEventModel model = new ReceiveEventModel();
            boolean isNtp = ReportTimeHelper.isNtpTimeAvailable();
            model.setNtpTime(isNtp);
            model.setMsgServerId("" + message.getServerId()); // 消息 server id
            model.setMsgUuid(message.getUuid());          // 消息 uuid
            // 执行各阶段耗时
            if (message instanceof IMMessageImpl) {
                model.setTimeConsumingStatistics(((IMMessageImpl) message).getTimeConsumingStatistics());
            }
            // Both times are converted with the same NTP flag that is stored on the model, and
            // stop later reads that flag to pick the clock for the duration.
            model.setReceiveTime(ReportTimeHelper.toReportTime(isNtp, receiveTime));    // 接收到消息时间
            model.setMsgTime(message.getTime());          // 服务器发送时间
            model.setUpdateRecentStatus(updateRecentStatus);         // 更新会话状态（是否更新）
            model.setUpdateRecentTime(ReportTimeHelper.toReportTime(isNtp, updateRecentReceiveTime)); // 更新会话时间

            model.setDrop(drop);

            model.setFromAccount(fromAccount);
            model.setToAccount(SdkCore.getAccount());

            String sessionId = message.getSessionId();
            SessionTypeEnum sessionType = message.getSessionType();
            // Only team and super-team sessions get a teamId, and only chat rooms get a roomId;
            // other session types leave the session type unset. A null session type throws here
            // and lands in the outer catch.
            switch (sessionType) {
                case P2P:
                    model.setSessionType(ReportSessionType.P2P.getValue());
                    break;
                case Team:
                    model.setSessionType(ReportSessionType.TEAM.getValue());
                    model.setTeamId(sessionId);
                    break;
                case SUPER_TEAM:
                    model.setSessionType(ReportSessionType.SUPER_TEAM.getValue());
                    model.setTeamId(sessionId);
                    break;
                case ChatRoom:
                    model.setSessionType(ReportSessionType.CHAT_ROOM.getValue());
                    try {
                        // A non-numeric session id is only logged; roomId stays unset and the
                        // model is still tracked.
                        model.setRoomId(Long.parseLong(sessionId));
                    } catch (Exception e) {
                        Logger.e(rotateTail("gReceiveEventManagerMs"), String.format(rotateTail("iled to convert room id(%s) to longfa"), message.getSessionId()), e);
                    }
                    break;
                default:
                    break;
            }

            model.setPushStatus(SdkStatusHolder.getStatus());
            model.setBizStatus(BizManager.getStatus());

            // The flag is read again from NTP availability. The offset is 0 when NTP is
            // unavailable, and the same flag is passed to both switch-time lookups.
            boolean isForeground = ReportTimeHelper.isNtpTimeAvailable();
            model.setNtpOffset(isForeground ? ReportTimeHelper.getNtpOffset() : 0L);
            model.setLastFgSwitchTime(AppForegroundWatcherCompat.getLastForegroundTime(isForeground));
            model.setLastBgSwitchTime(AppForegroundWatcherCompat.getLastBackgroundTime(isForeground));

            // An unreliable down time is only logged; the model is still stored.
            if (!model.isDownTimeReliable()) {
                SdkLog.logEvent(String.format(rotateTail(" down time not reliable. receiveTime=%s, lastFgSwitchTime=%s, lastBgSwitchTime=%s%s"), rotateTail("gReceiveEventManagerMs"), model.getReceiveTime(), model.getLastFgSwitchTime(), model.getLastBgSwitchTime()));
            }

            SdkLog.logEvent(rotateTail("gReceiveEventManager startTrackEvent model = Ms") + model.toMap());

            trackingEvents.put(message.getUuid(), model);
        } catch (Throwable t) {
            Logger.e(rotateTail("gReceiveEventManagerMs"), rotateTail("tartTrackEvent Exception s"), t);
        }
    }

    public void stopTrackEvent(IMMessage message, int resultCode) {
        try {
            // Removing rather than reading the entry keeps a repeated stop from recording the same
            // model twice.
            ReceiveEventModel model = trackingEvents.remove(message.getUuid());
            if (model == null) {
                return;
            }

            SdkLog.logEvent(rotateTail("gReceiveEventManager stopTrackEvent resultCode = Ms") + resultCode);

            model.setResultCode(resultCode);

            // 错误信息（如果有的话）
            if (resultCode != 200) {
                if (ReportErrors.errorMessages.containsKey(resultCode)) {
                    model.setErrorMessage(ReportErrors.errorMessages.get(resultCode));
                } else {
                    model.setErrorMessage(ReportErrors.unknownError);
                }
            }

            long during = ReportTimeHelper.getDuration(model.isNtpTime());
            // A zero or negative duration is not stored, so the model keeps whatever value it
            // already had.
            if (during > 0) {
                model.setDuration(during);
            }

            ApmEventRecorder.recordEvent(rotateTail("gReceivems"), model);
        } catch (Throwable t) {
            Logger.e(rotateTail("gReceiveEventManagerMs"), rotateTail("topTrackEvent Exception s"), t);
        }
    }

    /**
     * Each ignored message is started with drop set to true and stopped at once with 200, so it is
     * recorded right away as a success.
     */
    public void reportIgnoredMessages(List<IMMessageImpl> messages, long receiveTime, int updateRecentStatus, long updateRecentReceiveTime) {
        if (messages == null || messages.isEmpty()) {
            return;
        }

        // The whole report is skipped unless the reportIgnoredMessage option is on.
        if (!SdkCore.getOptions().reportIgnoredMessage) {
            return;
        }

        for (IMMessageImpl message : messages) {
            MessageReportManager.getInstance().startTrackEvent(message, receiveTime, updateRecentStatus, updateRecentReceiveTime, true);
            SdkLog.logInfo(rotateTail("port ignored message, uuid: re") + message.getUuid() + rotateTail("essionType:  s") + message.getSessionType());
            MessageReportManager.getInstance().stopTrackEvent(message, 200);
        }
    }

    // Moves the last two characters of the text to its front.
    private static String rotateTail(String text) {
        // For "abcd", split is 2, giving "cd" + "ab" = "cdab". Text of length 2 comes back
        // unchanged, and shorter text makes split negative, so substring throws.
        int split = text.length() - 2;
        return text.substring(split).concat(text.substring(0, split));
    }

    /**
     * INSTANCE is created when this holder class is first initialized, which the JVM does only
     * once, even across threads.
     */
    public static class SingletonHolder {
        private static final MessageReportManager INSTANCE = new MessageReportManager();

        public static MessageReportManager getInstance() {
            return INSTANCE;
        }
    }
}
