/*
 * Records resource-download report events keyed by URL. startDownloadEvent creates an
 * ApiEventModel and stores it; the two update methods adjust the stored model's progress and
 * duration; finishDownloadEvent removes it, sets state and stop time, and hands it to
 * EventTracker. Update and finish calls for a URL with no started event are ignored. The map is a
 * plain HashMap with no locking, shared by every caller of the singleton.
 */
package com.netease.nimlib.report;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.apm.model.BaseEventModel;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.types.EventCategory;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.report.model.ApiEventModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 资源下载相关事件
 */
public class SourceDownloadEventManager {

    /**
     * Starting the same URL twice replaces the first model, which is then never reported.
     */
    private final Map<String, ApiEventModel> downloadModels = new HashMap<>();

    public SourceDownloadEventManager() {
    }

    public static SourceDownloadEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        private static final SourceDownloadEventManager INSTANCE = new SourceDownloadEventManager();

        public static SourceDownloadEventManager getInstance() {
            return INSTANCE;
        }

    }

    /**
     * The category is stored as the state code and the URL as extra. An exception is logged and
     * leaves the map unchanged.
     */
    public void startDownloadEvent(final String url, final int category) {
        try {
            ApiEventModel resourceEventModel = ApiEventModel.create();
            boolean isNtp = ReportTimeUtils.isNtpEnabled();
            resourceEventModel.setNtpTime(isNtp);
            resourceEventModel.setStartTime(ReportTimeUtils.currentTime(isNtp));
            resourceEventModel.setUserId(SdkContext.getCurrentAccount());
            resourceEventModel.setAction(String.valueOf(EventCategory.Download.getId()));
            resourceEventModel.setStateCode(category);
            resourceEventModel.setExtra(url);

            NimLog.info(CommonUtils.decodeText("artTrackDownloadEvent resourceEventModel = st") + resourceEventModel.toMap());

            downloadModels.put(url, resourceEventModel);
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("sourceDownloadEventManagerRe"), CommonUtils.decodeText("artTrackDownloadEvent Exceptionst"), e);
        }
    }

    /**
     * Overwrites the stored progress rather than adding to it.
     */
    public void updateDownloadProgress(String url, long progress) {
        ApiEventModel eventModel = downloadModels.get(url);
        if (eventModel != null) {
            eventModel.setProgress(progress);
        }
    }

    /**
     * Duration is progress minus the stored start tick, and then tick becomes the new start tick.
     * Example: start tick 100, call with progress 250 and tick 300, giving duration 150 and start
     * tick 300.
     */
    public void updateDownloadTiming(String url, long progress, long tick) {
        ApiEventModel eventModel = downloadModels.get(url);
        if (eventModel != null) {
            eventModel.setDuration(progress - eventModel.getStartTick());
            eventModel.setStartTick(tick);
        }
    }

    /**
     * remove makes finishing one-shot, so a second finish for the same URL records nothing. The
     * stop time uses the clock flag chosen when the event started.
     */
    public void finishDownloadEvent(final String url, final int state) {
        try {
            NimLog.info(CommonUtils.decodeText("opTrackNosDownloadEvent state = st") + state);
            BaseEventModel resourceEventModel = downloadModels.remove(url);
            if (resourceEventModel != null) {
                NimLog.info(CommonUtils.decodeText("opTrackNosDownloadEvent model is not emptyst"));
                resourceEventModel.setState(state);
                resourceEventModel.setStopTime(ReportTimeUtils.currentTime(resourceEventModel.isNtpTime()));
                EventTracker.recordEvent(CommonUtils.decodeText("m_sdk_resourcesni"), resourceEventModel);
            }
        } catch (Throwable e) {
            Logger.logWarning(CommonUtils.decodeText("sourceDownloadEventManagerRe"), CommonUtils.decodeText("opTrackNosDownloadEvent Exceptionst"), e);
        }
    }
}
