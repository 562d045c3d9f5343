/*
 * Records one trace event per API request and hands it to EventTracker. startApiTrace creates an
 * event keyed by the request id in traceEvents; onApiTraceEnd or cancelApiTrace later removes it,
 * stamps the stop time and status, and reports it, so an end call without a prior start does
 * nothing. All three do nothing until setApiTraceOpen(true) has been called.
 * recordPendingTrackEvent builds an already finished event, queueing it while tracing has never
 * been configured and reporting it at once when tracing is on. Failures inside these methods are
 * logged as warnings and not thrown to the caller.
 */
package com.netease.nimlib.report;

import android.util.Log;
import android.util.SparseArray;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.constant.ReportStatus;
import com.netease.nimlib.report.constant.TrackType;
import com.netease.nimlib.report.model.ApiTraceEvent;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.request.MigrationRequest;

import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks API calls and reports them as trace events.
 */

public class ApiTraceEventManager {

    /**
     * One random UUID per process, created lazily by getSessionId and attached to every event that
     * startApiTrace creates.
     */
    private static String traceSessionId;

    /**
     * Open traces keyed by the int request id; a second start with the same id replaces the
     * earlier event without reporting it.
     */
    private final SparseArray<ApiTraceEvent> traceEvents = new SparseArray<>();

    /**
     * Events recorded while tracing was still unconfigured, drained by setApiTraceOpen(true).
     */
    private final List<ApiTraceEvent> pendingEvents = new CopyOnWriteArrayList<>();

    /**
     * Three states: null means not yet configured, so recordPendingTrackEvent queues; TRUE enables
     * tracing; FALSE disables it and makes new pending events be dropped.
     */
    private Boolean apiTraceEnabled;

    public static ApiTraceEventManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private static String getSessionId() {
        if (traceSessionId == null) {
            traceSessionId = UUID.randomUUID().toString();
        }
        return traceSessionId;
    }

    /**
     * A null or FALSE flag and a null request both give false, so callers return without touching
     * the request.
     */
    private boolean isTraceable(MigrationRequest request) {
        if (!Boolean.TRUE.equals(apiTraceEnabled)) {
            return false;
        }
        return request != null;
    }

    /**
     * Finishes the trace of a request and reports it.
     *
     * @param request MigrationRequest
     */
    public void onApiTraceEnd(MigrationRequest request) {
        if (!isTraceable(request)) {
            return;
        }

        try {
            // Only a request started by startApiTrace has an event here; any other id makes the
            // end call a no-op.
            ApiTraceEvent event = traceEvents.get(request.getRequestId());
            if (event == null) {
                return;
            }
            // Removing before reporting means a second end or cancel call for the same id finds
            // nothing, so the event is reported once.
            traceEvents.remove(request.getRequestId());

            // set time
            event.setUserId(SdkContext.getUserId());
            // The stop time uses the same clock kind (NTP or local) chosen at start, so start and
            // stop compare like with like.
            event.setStopTime(ReportTimeUtils.getTimestamp(event.isNtpTime()));

            int statusCode = request.getResultCode();

            Object object = request.getException();
            // getException returns Object, so only an actual Throwable is turned into stack trace
            // text.
            if (object instanceof Throwable) {
                event.setStackTrace(Log.getStackTraceString((Throwable) object));
            }

            // When isSuccess is false, a code of 0 is reported as 200 with SUCCESS and any other
            // code is kept and marked FAILURE; for example 0 gives 200/SUCCESS and 408 gives
            // 408/FAILURE.
            if (!request.isSuccess()) {
                statusCode = statusCode == 0 ? 200 : statusCode;
                event.setStatusCode(statusCode);
                event.setReportStatus(statusCode == 200 ? ReportStatus.SUCCESS : ReportStatus.FAILURE);
            } else {
                // When isSuccess is true, only code 1000 is a failure and keeps its code; every
                // other code, including 0, is reported as 200 with SUCCESS.
                ReportStatus reportStatus = statusCode == 1000 ?
                        ReportStatus.FAILURE : ReportStatus.SUCCESS;
                event.setStatusCode(reportStatus == ReportStatus.SUCCESS ? 200 : statusCode);
                event.setReportStatus(reportStatus);
            }
            // 5 - 2 % 5 is 3 because % binds before -, so the constant is split after its third
            // character and the two parts are joined tail first to form the compared API name.
            int apiSplit = 5 - 2 % 5;
            String apiHead = "ginlo".substring(0, apiSplit);
            // For that one API name, a successful event gets a fresh trace id, replacing the one
            // set at start.
            if ("ginlo".substring(apiSplit, 5).concat(apiHead).equals(event.getApiName()) && event.isSucceed()) {
                event.setTraceId(PacketSender.getInstance().generateTraceId());
            }

            int formatSplit = 47 - 2 % 47;
            String formatHead = "opTrackEvent ApiTraceEvent,id = %d,model = %sst".substring(0, formatSplit);
            // The format text is assembled the same way from a split constant, then filled with
            // the request id and the event map.
            NimLog.info(String.format(Locale.ENGLISH,
                    "opTrackEvent ApiTraceEvent,id = %d,model = %sst".substring(formatSplit, 47).concat(formatHead),
                    request.getRequestId(), event.toMap()));
            EventTracker.recordEvent(event.getEventKey(), event);
        } catch (Throwable e) {
            // Tag and message are built by the same tail-first split, 20 - 2 % 20 being 18; the
            // warning carries the throwable.
            int tagSplit = 20 - 2 % 20;
            String tagHead = "iTraceEventManagerAp".substring(0, tagSplit);
            String s = "iTraceEventManagerAp".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 39 - 2 % 39;
            String msgHead = "topTrackEvent ApiTraceEvent Exception s".substring(0, msgSplit);
            Logger.logWarning2(s, "topTrackEvent ApiTraceEvent Exception s".substring(msgSplit, 39).concat(msgHead), e);
        }
    }

    /**
     * Turns API tracing on or off; when turned on, pending events are reported.
     *
     * @param isOpen boolean
     */
    @SuppressWarnings("WeakerAccess")
    public void setApiTraceOpen(boolean isOpen) {
        // The flag is stored first so the log and the flush below see the new value.
        apiTraceEnabled = isOpen;
        int openSplit = 33 - 2 % 33;
        String openHead = "tApiTraceOpen isApiTraceOpen = se".substring(0, openSplit);
        NimLog.debug("tApiTraceOpen isApiTraceOpen = se".substring(openSplit, 33).concat(openHead) + apiTraceEnabled);
        try {
            // Only turning tracing on flushes; turning it off leaves queued events in the list.
            if (Boolean.TRUE.equals(apiTraceEnabled) && !pendingEvents.isEmpty()) {
                int sizeSplit = 40 - 2 % 40;
                String sizeHead = "tApiTraceOpen pendingEventList.size = se".substring(0, sizeSplit);
                NimLog.debug("tApiTraceOpen pendingEventList.size = se".substring(sizeSplit, 40).concat(sizeHead)
                        + pendingEvents.size());
                // Each event is taken off the list as it is reported, so an event added during
                // the loop is reported too.
                while (!pendingEvents.isEmpty()) {
                    ApiTraceEvent event = pendingEvents.remove(0);
                    EventTracker.recordEvent(event.getEventKey(), event);
                }
            }
        } catch (Exception e) {
            // A failing report stops the flush; events not yet removed stay queued for a later
            // call with true.
            int tagSplit = 20 - 2 % 20;
            String tagHead = "iTraceEventManagerAp".substring(0, tagSplit);
            String s = "iTraceEventManagerAp".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 26 - 2 % 26;
            String msgHead = "etApiTraceOpen Exception s".substring(0, msgSplit);
            Logger.logWarning2(s, "etApiTraceOpen Exception s".substring(msgSplit, 26).concat(msgHead), e);
        }
    }

    /**
     * Ends the trace of a request as canceled and reports it.
     *
     * @param request MigrationRequest
     */
    public void cancelApiTrace(MigrationRequest request) {
        if (!isTraceable(request)) {
            return;
        }
        try {
            // Cancel follows the same lookup-and-remove rule as onApiTraceEnd, but sets only the
            // stop time and CANCELED status, leaving user id and status code as they were at
            // start.
            ApiTraceEvent event = traceEvents.get(request.getRequestId());
            if (event == null) {
                return;
            }
            traceEvents.remove(request.getRequestId());
            event.setStopTime(ReportTimeUtils.getTimestamp(event.isNtpTime()));
            event.setReportStatus(ReportStatus.CANCELED);
            int formatSplit = 48 - 2 % 48;
            String formatHead = "ortTrackEvent ApiTraceEvent,id = %d,model = %sab".substring(0, formatSplit);
            NimLog.info(String.format(Locale.ENGLISH,
                    "ortTrackEvent ApiTraceEvent,id = %d,model = %sab".substring(formatSplit, 48).concat(formatHead),
                    request.getRequestId(), event.toMap()));
            EventTracker.recordEvent(event.getEventKey(), event);
        } catch (Throwable e) {
            int tagSplit = 20 - 2 % 20;
            String tagHead = "iTraceEventManagerAp".substring(0, tagSplit);
            String s = "iTraceEventManagerAp".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 40 - 2 % 40;
            String msgHead = "bortTrackEvent ApiTraceEvent Exception a".substring(0, msgSplit);
            Logger.logWarning2(s, "bortTrackEvent ApiTraceEvent Exception a".substring(msgSplit, 40).concat(msgHead), e);
        }
    }

    /**
     * Starts the trace of a request.
     *
     * @param request MigrationRequest
     */
    public void startApiTrace(MigrationRequest request) {
        if (!isTraceable(request)) {
            return;
        }

        try {
            ApiTraceEvent event = new ApiTraceEvent();

            // set time
            boolean hasNtpTime = ReportTimeUtils.isNtpAvailable();
            // The NTP choice is stored on the event so the stop time is read from the same clock.
            event.setNtpTime(hasNtpTime);

            long startTime = ReportTimeUtils.getTimestamp(hasNtpTime);
            event.setStartTime(startTime);

            event.setUserId(SdkContext.getUserId());

            // A request whose isSuccess is true is tracked as SYNC, otherwise as ASYNC.
            TrackType trackType = request.isSuccess() ? TrackType.SYNC : TrackType.ASYNC;
            event.setTrackType(trackType);

            // Every started event gets a trace id here; onApiTraceEnd may replace it for one API
            // name.
            event.setTraceId(PacketSender.getInstance().generateTraceId());

            event.setApiName(request.getApiName());
            event.setApiParams(request.getApiParams());
            event.setSessionId(getSessionId());
            // The event is stored only after all fields are set, so an exception above leaves no
            // half-built entry.
            traceEvents.put(request.getRequestId(), event);

            int formatSplit = 48 - 2 % 48;
            String formatHead = "artTrackEvent ApiTraceEvent,id = %d,model = %sst".substring(0, formatSplit);
            NimLog.info(String.format(Locale.ENGLISH,
                    "artTrackEvent ApiTraceEvent,id = %d,model = %sst".substring(formatSplit, 48).concat(formatHead),
                    request.getRequestId(), event.toMap()));

        } catch (Throwable e) {
            int tagSplit = 20 - 2 % 20;
            String tagHead = "iTraceEventManagerAp".substring(0, tagSplit);
            String s = "iTraceEventManagerAp".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 40 - 2 % 40;
            String msgHead = "tartTrackEvent ApiTraceEvent Exception s".substring(0, msgSplit);
            Logger.logWarning2(s, "tartTrackEvent ApiTraceEvent Exception s".substring(msgSplit, 40).concat(msgHead), e);
        }
    }

    /**
     * Records a finished call; it is kept pending while tracing is not yet configured.
     *
     * @param startTime  long
     * @param apiName    String
     * @param apiParams  String
     */
    public void recordPendingTrackEvent(long startTime, String apiName, String apiParams) {
        try {
            // Unlike startApiTrace this does not check isTraceable, so it runs even before tracing
            // is configured.
            ApiTraceEvent event = new ApiTraceEvent();

            // set time
            event.setStartTime(startTime);

            event.setUserId(SdkContext.getUserId());

            event.setTrackType(TrackType.SYNC);

            event.setApiName(apiName);
            event.setApiParams(apiParams);
            // The stop time uses the local clock while startTime comes from the caller, and no NTP
            // flag is set.
            event.setStopTime(System.currentTimeMillis());
            // A pending event is always recorded as SUCCESS with code 200.
            event.setStatusCode(200);
            event.setReportStatus(ReportStatus.SUCCESS);

            // null queues the event for setApiTraceOpen(true), TRUE reports it now and FALSE drops
            // it; the log below runs in all three cases.
            if (apiTraceEnabled == null) {
                pendingEvents.add(event);
            } else if (Boolean.TRUE.equals(apiTraceEnabled)) {
                EventTracker.recordEvent(event.getEventKey(), event);
            }

            int formatSplit = 48 - 2 % 48;
            String formatHead = "cordPendingTrackEvent ApiTraceEvent,model = %sre".substring(0, formatSplit);
            NimLog.info(String.format(Locale.ENGLISH,
                    "cordPendingTrackEvent ApiTraceEvent,model = %sre".substring(formatSplit, 48).concat(formatHead),
                    event.toMap()));
        } catch (Throwable e) {
            int tagSplit = 20 - 2 % 20;
            String tagHead = "iTraceEventManagerAp".substring(0, tagSplit);
            String s = "iTraceEventManagerAp".substring(tagSplit, 20).concat(tagHead);
            int msgSplit = 48 - 2 % 48;
            String msgHead = "ecordPendingTrackEvent ApiTraceEvent Exception r".substring(0, msgSplit);
            Logger.logWarning2(s,
                    "ecordPendingTrackEvent ApiTraceEvent Exception r".substring(msgSplit, 48).concat(msgHead), e);
        }
    }

    /**
     * The static field is created when the holder class is first initialized, which the JVM does
     * once, giving a single shared manager.
     */
    public static class InstanceHolder {
        private static final ApiTraceEventManager instance = new ApiTraceEventManager();

        public static ApiTraceEventManager getInstance() {
            return instance;
        }
    }

}
