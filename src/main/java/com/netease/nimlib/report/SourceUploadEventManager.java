/*
 * Records resource-upload report events keyed by object name, through the same start, update and
 * finish cycle as downloads. A repeated start keeps the first model. updateUploadResult may reset
 * state, start tick and progress only while no duration has been recorded. updateUploadTime
 * records the duration, which stops further result updates. finishUploadEvent removes the model,
 * stamps state, info and stop time, and passes it to EventTracker.
 */
package com.netease.nimlib.report;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.types.EventCategory;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.report.model.ApiEventModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 资源上传相关事件管理
 */
public class SourceUploadEventManager {

    /**
     * A plain HashMap with no locking, shared by all callers of the singleton.
     */
    private final Map<String, ApiEventModel> uploadModels = new HashMap<>();

    public SourceUploadEventManager() {
    }

    public static class InstanceHolder {

        private static final SourceUploadEventManager INSTANCE = new SourceUploadEventManager();

        public static SourceUploadEventManager getInstance() {
            return INSTANCE;
        }

    }

    public static SourceUploadEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The containsKey check means a second start for the same object keeps the original model and
     * its start time; the newly built one is discarded.
     */
    public void startUploadEvent(final String objectName, final int category) {
        try {
            ApiEventModel resourceEventModel = ApiEventModel.create();
            boolean isNtp = ReportTimeUtils.isNtpEnabled();
            resourceEventModel.setNtpTime(isNtp);
            resourceEventModel.setStartTime(ReportTimeUtils.currentTime(isNtp));
            resourceEventModel.setUserId(SdkContext.getCurrentAccount());
            resourceEventModel.setAction(String.valueOf(EventCategory.Upload.getId()));
            resourceEventModel.setStateCode(category);

            NimLog.info(CommonUtils.decodeText("artTrackUploadEvent resourceEventModel = st") + resourceEventModel.toMap());
            if (!uploadModels.containsKey(objectName)) {
                uploadModels.put(objectName, resourceEventModel);
            }
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("sourceUploadEventManagerRe"), CommonUtils.decodeText("artTrackUploadEvent Exceptionst"), e);
        }
    }

    /**
     * Example: with duration 0, a call with state 2, start tick 1000 and progress 50 stores all
     * three. A negative progress keeps the old progress. Duration is then forced to 0, so a
     * negative duration also becomes 0. Once updateUploadTime records a positive duration, later
     * calls change nothing.
     */
    public void updateUploadResult(String objectName, int state, long startTick, long progress) {
        ApiEventModel uploadEventModel = uploadModels.get(objectName);
        // 耗时已记录后不再更新
        if (uploadEventModel != null && uploadEventModel.getDuration() <= 0) {
            uploadEventModel.setStateCode(state);
            uploadEventModel.setStartTick(startTick);
            if (progress >= 0) {
                uploadEventModel.setProgress(progress);
            }
            uploadEventModel.setDuration(0);
        }
    }

    /**
     * Example: start tick 1000 and progress 1600 give duration 600, which then blocks
     * updateUploadResult. There is no guard, so repeated calls keep overwriting the duration.
     */
    public void updateUploadTime(String objectName, long progress) {
        ApiEventModel uploadEventModel = uploadModels.get(objectName);
        if (uploadEventModel != null) {
            uploadEventModel.setDuration(progress - uploadEventModel.getStartTick());
        }
    }

    /**
     * The info string is stored as extra, which the upload start leaves unset. remove makes the
     * finish one-shot.
     */
    public void finishUploadEvent(final String objectName, final int state, String info) {
        try {
            NimLog.info(CommonUtils.decodeText("opTrackUploadEvent state = st") + state);
            ApiEventModel uploadEventModel = uploadModels.remove(objectName);
            if (uploadEventModel != null) {
                NimLog.info(CommonUtils.decodeText("opTrackUploadEvent model is not emptyst"));
                uploadEventModel.setState(state);
                uploadEventModel.setExtra(info);
                uploadEventModel.setStopTime(ReportTimeUtils.currentTime(uploadEventModel.isNtpTime()));
                EventTracker.recordEvent(CommonUtils.decodeText("m_sdk_resourcesni"), uploadEventModel);
            }
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("sourceUploadEventManagerRe"), CommonUtils.decodeText("opTrackUploadEvent Exceptionst"), e);
        }
    }

}
