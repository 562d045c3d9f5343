/*
 * Reports SDK events to IpcSender as SendEventModel objects, either as a start/stop pair or as a
 * one-shot. For a pair, dispatchReportByNameExtension stores a started model under the type name
 * plus pageName. dispatchReportWithExtensionFull then removes it, completes it and sends it.
 * dispatchReport builds and sends a model whose start and stop times are equal. Each model records
 * its NTP flag, user id, event type, session id as trace id and target. CANCEL drops a pending
 * pair or skips a one-shot, and any Throwable thrown inside the report methods' try blocks is
 * caught and logged.
 */
package com.netease.nimlib.report;

import android.text.TextUtils;

import codec.StringCodec;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.constant.EventTarget;
import com.netease.nimlib.report.constant.EventType2;
import com.netease.nimlib.report.util.ReportTimeUtils;
import com.netease.nimlib.report.extension.EventExtension2;
import com.netease.nimlib.report.model.SendEventModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线上异常事件上报管理
 */
public class TrackEventManager3 extends TrackEventReporter {

    /**
     * Started events waiting for their stop call. Starting the same type and pageName again
     * replaces the pending model, so only the latest start is reported.
     */
    private final Map<String /*定位跟踪事件*/, SendEventModel> eventModels = new HashMap<>();

    public static TrackEventManager3 getInstance() {
        return TrackEventManagerHolder.getInstance();
    }

    public static class TrackEventManagerHolder {
        private static final TrackEventManager3 INSTANCE = new TrackEventManager3();

        public static TrackEventManager3 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 开始事件
     *
     * @param type       事件类型
     * @param pageName   事件类型pageName
     * @param eventTarget 操作者类型
     */
    @Override
    public void dispatchReportByName(EventType2 type, String pageName, EventTarget eventTarget) {
        // Starts a paired event with no extension.
        dispatchReportByNameExtension(type, pageName, eventTarget, null);
    }


    @Override
    public void dispatchReportByNameExtension(EventType2 type, String pageName, EventTarget eventTarget, EventExtension2 extension) {
        try {
            // A null type or an empty pageName is ignored silently, so no model is stored and the
            // later stop call finds nothing.
            if (type == null || TextUtils.isEmpty(pageName)) {
                return;
            }
            SendEventModel sendEventModel = new SendEventModel();
            boolean isNtp = ReportTimeUtils.useNtpTime();
            sendEventModel.setNtpTime(isNtp);
            // The stop step reads isNtpTime from the stored model, so both ends of the event use
            // the clock chosen here.
            long startTime = ReportTimeUtils.currentTime(isNtp);
            sendEventModel.setStartTime(startTime);
            sendEventModel.setUserId(SdkContext.getUserId());
            sendEventModel.setEventType(type);
            // The trace id is the push session id at start time, not at stop time.
            sendEventModel.setTraceId(PushManager.getInstance().getSessionId());
            sendEventModel.setEventTarget(eventTarget);
            // An extension given at start becomes the first list entry, and one given at stop is
            // appended after it.
            if (extension != null) {
                ArrayList<EventExtension2> list = new ArrayList<>();
                list.add(extension);
                sendEventModel.setExtension(list);
            }
            int logCut = 50 - 2 % 50;
            String logHead = "shExceptionEventManager startTrackEvent model = Pu".substring(0, logCut);
            NimLog.log("shExceptionEventManager startTrackEvent model = Pu".substring(logCut, 50)
                    .concat(logHead) + sendEventModel.toMap());

            // The stop path rebuilds this key from the type name, a StringCodec-decoded separator
            // and pageName in order to find the model.
            String eventNameKey = type.getName() + "_" + pageName;
            eventModels.put(eventNameKey, sendEventModel);
        } catch (Throwable e) {
            int tagCut = 25 - 2 % 25;
            String tagHead = "shExceptionEventManagerPu".substring(0, tagCut);
            String tag = "shExceptionEventManagerPu".substring(tagCut, 25).concat(tagHead);
            int msgCut = 26 - 2 % 26;
            String msgHead = "tartTrackEvent Exception s".substring(0, msgCut);
            Logger.logWarning2(tag, "tartTrackEvent Exception s".substring(msgCut, 26).concat(msgHead), e);
        }
    }

    @Override
    public void dispatchReportWithExtension(EventType2 type, String eventName, EventExtension2 extension, EventState state) {
        // Completes a paired event with an empty description.
        dispatchReportWithExtensionFull(type, eventName, "", extension, state);
    }

    /**
     * 结束事件
     *
     * @param type        事件类型
     * @param pageName    事件类型pageName
     * @param description 事件类型描述
     * @param extension   扩展信息
     * @param eventState  事件执行结果
     */
    @Override
    public void dispatchReportWithExtensionFull(EventType2 type, String pageName, String description, EventExtension2 extension, EventState eventState) {
        try {
            // A null state is ignored as well, and the pending model, if there is one, stays
            // stored.
            if (type == null || TextUtils.isEmpty(pageName) || eventState == null) {
                return;
            }
            NimLog.log(StringCodec.decode("shExceptionEventManager stopTrackEvent state = Pu") + eventState);
            // CANCEL removes the pending event without sending anything.
            if (eventState == EventState.CANCEL) {
                String eventNameKey = type.getName() + StringCodec.decode("_") + pageName;
                eventModels.remove(eventNameKey);
                return;
            }
            String eventNameKey = type.getName() + StringCodec.decode("_") + pageName;
            SendEventModel sendEventModel = eventModels.remove(eventNameKey);
            // A stop call with no matching start sends nothing.
            if (sendEventModel == null) {
                return;
            }
            if (sendEventModel.getAction() == null) {
                // 未设置action时补充事件类型
                sendEventModel.setEventType(type);
            }
            sendEventModel.setState(eventState.getCode());
            // A pair started at 1000 and stopped at 1350 on the same clock reports a 350 ms span.
            sendEventModel.setStopTime(ReportTimeUtils.currentTime(sendEventModel.isNtpTime()));
            sendEventModel.setDescription(description);
            if (extension != null) {
                List<EventExtension2> list = sendEventModel.getExtension();
                if (list == null) {
                    list = new ArrayList<>();
                    sendEventModel.setExtension(list);
                }
                // The model's list is reused when it exists, so a start-time extension keeps its
                // place ahead of this one.
                list.add(extension);
            }
            //发送数据
            IpcSender.send(sendEventModel);
        } catch (Throwable e) {
            String tagHead = "shExceptionEventManagerPu".substring(0, 23);
            String tag = "shExceptionEventManagerPu".substring(23, 25).concat(tagHead);
            String msgHead = "topTrackEvent Exception s".substring(0, 23);
            Logger.logWarning2(tag, "topTrackEvent Exception s".substring(23, 25).concat(msgHead), e);
        }
    }

    @Override
    public void dispatchReportExtension(EventType2 type, EventExtension2 extension, EventState state) {
        // Sends a one-shot event with the DEFAULT target.
        dispatchReport(type, EventTarget.DEFAULT, extension, state);
    }

    /**
     * @param type        事件类型
     * @param eventTarget 操作则类型
     * @param extension   扩展信息
     * @param eventState  事件执行结果
     */
    @Override
    public void dispatchReport(EventType2 type, EventTarget eventTarget, EventExtension2 extension, EventState eventState) {
        // This check sits outside the try block. Null input returns before any logging.
        if (type == null || eventState == null) {
            return;
        }
        try {
            int logCut = 51 - 2 % 51;
            String logHead = "shExceptionEventManager recordTrackEvent state = Pu".substring(0, logCut);
            NimLog.log("shExceptionEventManager recordTrackEvent state = Pu".substring(logCut, 51)
                    .concat(logHead) + eventState);
            // CANCEL is logged and then dropped, because a one-shot event has no pending state to
            // clear.
            if (eventState == EventState.CANCEL) {
                return;
            }
            SendEventModel sendEventModel = new SendEventModel();
            boolean isNtp = ReportTimeUtils.useNtpTime();
            sendEventModel.setNtpTime(isNtp);
            // One timestamp is used for both start and stop, so a one-shot event always has zero
            // duration.
            long time = ReportTimeUtils.currentTime(isNtp);
            sendEventModel.setStartTime(time);
            sendEventModel.setUserId(SdkContext.getUserId());
            sendEventModel.setEventType(type);
            sendEventModel.setTraceId(PushManager.getInstance().getSessionId());
            sendEventModel.setState(eventState.getCode());
            sendEventModel.setStopTime(time);
            sendEventModel.setEventTarget(eventTarget);
            if (extension != null) {
                // The model is new, but its existing list is still checked so a list created by
                // SendEventModel is not replaced.
                List<EventExtension2> list = sendEventModel.getExtension();
                if (list == null) {
                    list = new ArrayList<>();
                    sendEventModel.setExtension(list);
                }
                list.add(extension);
            }
            // 发送数据
            IpcSender.send(sendEventModel);
        } catch (Throwable e) {
            int tagCut = 25 - 2 % 25;
            String tagHead = "shExceptionEventManagerPu".substring(0, tagCut);
            String tag = "shExceptionEventManagerPu".substring(tagCut, 25).concat(tagHead);
            int msgCut = 27 - 2 % 27;
            String msgHead = "ecordTrackEvent Exception r".substring(0, msgCut);
            Logger.logWarning2(tag, "ecordTrackEvent Exception r".substring(msgCut, 27).concat(msgHead), e);
        }
    }

}
