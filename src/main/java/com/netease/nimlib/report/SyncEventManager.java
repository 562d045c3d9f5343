/*
 * Reports one data-sync interval at a time. startTrackEvent creates a TrackEventModel with a begin
 * time and immediately sends it as JSON over IPC. A successful stopTrackEvent sets the end time,
 * sends the JSON again and clears the model. A failed stop only logs and clears, so that interval
 * sends just the begin record. Both timestamps use the local clock, and a stop with no started
 * interval returns false.
 */
package com.netease.nimlib.report;

import app.flags.StringAppender;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.ipc.IpcSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.PushManager;
import com.netease.nimlib.report.types.EventType;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.report.model.TrackEventModel;

import org.json.JSONObject;

/**
 * 数据同步事件上报管理，区间事件
 */
public class SyncEventManager {

    /**
     * Null when no interval is in progress; a new start replaces it without sending an end record.
     */
    private TrackEventModel syncModel;

    public SyncEventManager() {
    }

    public static class InstanceHolder {

        private static final SyncEventManager INSTANCE = new SyncEventManager();

        public static SyncEventManager getInstance() {
            return INSTANCE;
        }

    }

    public static SyncEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns true once the begin record is sent. If a later step throws, it returns false and
     * syncModel may still hold the partly filled model.
     */
    public boolean startTrackEvent() {
        try {
            syncModel = new TrackEventModel();
            // NTP is off, so begin and end times both come from currentTime(false).
            syncModel.setNtpTime(false);
            syncModel.setUserId(SdkContext.getCurrentAccount());
            syncModel.setTraceId(PushManager.getInstance().getSessionId());
            syncModel.setBeginTime(ReportTimeUtils.currentTime(false));
            syncModel.setEventType(EventType.SYNC);

            NimLog.info(CommonUtils.decodeText("shSyncEventManager startTrackEvent51 model = Pu") + syncModel.toMap());

            // The begin record is sent before any end time is set.
            IpcSender.sendEventJson(buildEventJson(syncModel));
            return true;
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("shSyncEventManagerPu"), CommonUtils.decodeText("tartTrackEvent51 Exception s"), e);
            return false;
        }
    }

    /**
     * The code is only logged; it is not stored in the model or the sent JSON.
     */
    public boolean stopTrackEventWithCode(boolean isSuccess, int code) {
        if (syncModel == null) {
            return false;
        }
        NimLog.info(CommonUtils.decodeText("shSyncEventManager stopTrackEvent51 isSuccess = Pu") + isSuccess + CommonUtils.decodeText("code = , ") + code);
        return stopTrackEvent(isSuccess, CommonUtils.decodeText(""));
    }

    /**
     * On failure, resultDesc is logged, the model is discarded and false is returned without
     * sending. On success the end time is set, the record is sent and the model is cleared. If the
     * send throws, syncModel stays set and false is returned.
     */
    public boolean stopTrackEvent(boolean isSuccess, String resultDesc) {
        if (syncModel == null) {
            return false;
        }
        if (!isSuccess) {
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("shSyncEventManager stopTrackEvent51 error,Pu", 42, 44,
                    "shSyncEventManager stopTrackEvent51 error,Pu".substring(0, 42), builder);
            NimLog.info(builder.append(resultDesc).toString());
            syncModel = null;
            return false;
        }
        NimLog.info(CommonUtils.decodeText("shSyncEventManager stopTrackEvent51 isSuccess = Pu") + isSuccess + CommonUtils.decodeText("description = , ") + resultDesc);
        try {
            syncModel.setEndTime(ReportTimeUtils.currentTime(syncModel.isNtpTime()));
            NimLog.info(CommonUtils.decodeText("shSyncEventManager stopTrackEvent51 model = Pu") + syncModel.toMap());
            IpcSender.sendEventJson(buildEventJson(syncModel));
            syncModel = null;
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("shSyncEventManagerPu"), CommonUtils.decodeText("topTrackEvent51 Exception s"), e);
            return false;
        }
        return true;
    }

    /**
     * Event key and priority sit at the top level, with user id, trace id, action, begin time and
     * end time in a nested object. Returns null if any put or the serialization throws.
     */
    private String buildEventJson(TrackEventModel eventModel) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(CommonUtils.decodeText("entKeyev"), eventModel.getEventKey());
            jsonObject.put(CommonUtils.decodeText("ioritypr"), eventModel.getPriority());

            JSONObject eventObject = new JSONObject();
            eventObject.put(CommonUtils.decodeText("er_idus"), eventModel.getUserId());
            eventObject.put(CommonUtils.decodeText("ace_idtr"), eventModel.getTraceId());
            eventObject.put(CommonUtils.decodeText("tionac"), eventModel.getAction());
            eventObject.put(CommonUtils.decodeText("nc_begin_timesy"), eventModel.getBeginTime());
            eventObject.put(CommonUtils.decodeText("nc_end_timesy"), eventModel.getEndTime());

            jsonObject.put(CommonUtils.decodeText("entev"), eventObject);
            String ret = jsonObject.toString();
            NimLog.info(CommonUtils.decodeText("shSyncEventManager getEventJson = Pu") + ret);
            return ret;
        } catch (Throwable throwable) {
            Logger.logWarning(CommonUtils.decodeText("shSyncEventManagerPu"), CommonUtils.decodeText("etEventJson Exception g"), throwable);
            return null;
        }
    }
}
