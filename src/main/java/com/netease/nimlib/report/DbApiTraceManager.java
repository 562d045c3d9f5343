/*
 * Times database API calls and reports the slow ones as trace events through a single shared
 * instance. A caller brackets a call with startTrace and finishTrace. startTrace builds a record
 * holding the start times, the calling class and method, and a few more stack frames. finishTrace
 * stamps the stop time and drops records that ran shorter than the threshold. Records that pass
 * get thread CPU time, the encryption flag and the stack frames as a JSON extension before they go
 * to EventTracker.
 */
package com.netease.nimlib.report;

import android.os.SystemClock;

import com.netease.nimlib.apm.EventTracker;
import com.netease.nimlib.biz.PacketSender;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.constant.EventCategory;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.report.model.ReportRecord;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.util.TextUtil;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import decoder.StringDecoder;

public class DbApiTraceManager {

    /**
     * Off by default. While false, startTrace returns null, and finishTrace then returns at its
     * null check, so nothing is recorded.
     */
    private boolean tracingEnabled = false;

    /**
     * Shortest duration, in uptime milliseconds, that finishTrace will report. With the default, a
     * record whose duration is 800 is logged as skipped and dropped.
     */
    private int apiTraceThreshold = 1000;

    /**
     * Frame 0 is this method and frame 1 is startTrace, so frame 2 is the API that called
     * startTrace. A stack shorter than three frames throws at that index and falls through to the
     * fallback array of three decoded strings.
     */
    private static String[] captureCallerInfo() {
        Throwable throwable = new Throwable("tCallerApige".substring(10, 12).concat("tCallerApige".substring(0, 10)));

        StackTraceElement[] trace = throwable.getStackTrace();
        try {
            StackTraceElement element = trace[2];

            JSONArray array = new JSONArray();
            // Each extra frame is added only if it exists, so the JSON array holds zero to three
            // entries.
            if (trace.length > 3) {
                array.put(trace[3].toString());
            }
            if (trace.length > 4) {
                array.put(trace[4].toString());
            }
            if (trace.length > 5) {
                array.put(trace[5].toString());
            }

            return new String[]{TextUtil.getSimpleName(element.getClassName()), element.getMethodName(), array.toString()};
        }catch (Throwable e){
            Logger.logWarning2(StringDecoder.decodeText("tabaseTraceEventManagerDa"), StringDecoder.decodeText("ace database getCallerApi catchtr"), e);
            Logger.logWarning2(StringDecoder.decodeText("tabaseTraceEventManagerDa"), StringDecoder.decodeText("ace database getCallerApi errortr"), throwable);
        }


        return new String[]{StringDecoder.decodeText(""), StringDecoder.decodeText(""), StringDecoder.decodeText("")};
    }

    /**
     * Not range-checked. A value of zero or less lets any non-negative duration through.
     */
    public void setApiTraceThreshold(int apiTraceThreshold) {
        this.apiTraceThreshold = apiTraceThreshold;
    }

    public void setTracingEnabled(boolean tracingEnabled) {
        this.tracingEnabled = tracingEnabled;
    }

    /**
     * action must be non-null, because contains runs outside the try. The result can be null, and
     * finishTrace accepts that.
     */
    public ReportRecord startTrace(String action) {
        if (!tracingEnabled) {
            return null;
        }

        // Calls whose action contains this fixed fragment are never traced.
        if (action.contains("ent.dbev".substring(6, 8).concat("ent.dbev".substring(0, 6)))) {
            return null;
        }

        try {
            // chore to sniff the caller API name
            String[] infos = captureCallerInfo();

            ReportRecord record = new ReportRecord();
            record.setNtpTime(false);
            // Uses the monotonic uptime clock, the same clock finishTrace stops on, so changes to
            // wall-clock time do not skew the duration.
            record.setStartTime (SystemClock.uptimeMillis()); //非权威内部时间
            record.setUserId(SdkContext.getUserId());
            record.setCategory(EventCategory.TRACE);
            record.setTraceId(PacketSender.getInstance().getTraceId());
            record.setClientInfo(SdkContext.getClientInfo());
            record.setClassName(infos[0]);
            record.setMethodName(infos[1]);
            record.setStackTrace(infos[2]);
            record.setAction(action);
            // Per-thread CPU time. The difference computed in finishTrace only means something if
            // finishTrace runs on this same thread.
            record.setStartThreadTime(SystemClock.currentThreadTimeMillis()); //非权威内部时间
            NimLog.logTrace(String.format(Locale.ENGLISH, "artTrackEvent DatabaseTraceEvent,model = %sst".substring(43, 45).concat("artTrackEvent DatabaseTraceEvent,model = %sst".substring(0, 43)), record.toMap()));
            return record;
        } catch (Throwable e) {
            Logger.logWarning2("tabaseTraceEventManagerDa".substring(23, 25).concat("tabaseTraceEventManagerDa".substring(0, 23)), "tartTrackEvent ApiTraceEvent Exception s".substring(38, 40).concat("tartTrackEvent ApiTraceEvent Exception s".substring(0, 38)), e);
        }

        return null;
    }

    /**
     * Returns quietly on a null record, which is what startTrace gives when tracing is off, the
     * action is excluded, or building the record failed.
     */
    public void finishTrace(ReportRecord record, boolean encrypted) {
        if (record == null) {
            return;
        }

        try {
            long stopTimeMs = SystemClock.uptimeMillis();
            record.setStopTime(stopTimeMs); //非权威内部时间
            long durationMs = record.getDuration();

            if (durationMs < apiTraceThreshold) {
                Logger.logWarning("tabaseTraceEventManagerDa".substring(23, 25).concat("tabaseTraceEventManagerDa".substring(0, 23)), String.format(Locale.ENGLISH, "opTrackEvent DatabaseTraceEvent skip as duration %s < apiTraceThreshold %sst".substring(74, 76).concat("opTrackEvent DatabaseTraceEvent skip as duration %s < apiTraceThreshold %sst".substring(0, 74)), durationMs, apiTraceThreshold));
                return;
            }

            // Every record that passes the threshold is marked with the fixed code 200.
            record.setResultCode(200);
            record.setState(EventState.state);
            long threadTimeMs = SystemClock.currentThreadTimeMillis(); //非权威内部时间
            // If this thread had used 120 ms of CPU at start and now shows 470, the value is 350.
            long durationThreadTime = threadTimeMs - record.getStartThreadTime(); //非权威内部时间

            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decodeText("rationThreadTimedu"), durationThreadTime);
            jsonObject.put(StringDecoder.decodeText("EncryptedDatabaseis"), encrypted);
            jsonObject.put(StringDecoder.decodeText("ackTracest"), record.getStackTrace());
            record.setExtension(jsonObject.toString());

            NimLog.logTrace(String.format(Locale.ENGLISH, StringDecoder.decodeText("opTrackEvent DatabaseTraceEvent,model = %s, durationThreadTime = %sst"), record.toMap(), durationThreadTime));

            // Only records that reach this line are handed on; skipped or failed ones go to the
            // log only.
            EventTracker.recordEvent(record.getEventKey(), record);
        } catch (Throwable e) {
            Logger.logWarning2("tabaseTraceEventManagerDa".substring(23, 25).concat("tabaseTraceEventManagerDa".substring(0, 23)), "opTrackEvent DatabaseTraceEvent Exceptionst".substring(41, 43).concat("opTrackEvent DatabaseTraceEvent Exceptionst".substring(0, 41)), e);
        }
    }

    public static DbApiTraceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /*
     * singleton holder
     */
    public static class InstanceHolder {

        /**
         * The JVM creates this instance when the holder class is first initialized, which happens
         * on the first getInstance call.
         */
        private static final DbApiTraceManager INSTANCE = new DbApiTraceManager();

        public static DbApiTraceManager getInstance() {
            return INSTANCE;
        }
    }
}
