/*
 * Times named events and reports each finished one as an EventReportTask on a single background
 * thread. It also converts parameter maps to JSON. Start times are kept in startTimes, keyed by
 * event name. finishEvent consumes the entry it reads, so each recorded start is reported at most
 * once.
 */
package app.device.info;

import app.flags.StringAppender;

import io.agora.rtc2.RtcEngine;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.thumbnail.CommonUtils;

public final class AgoraEventReporter {
    public final RtcEngine engine;
    public final String TAG;
    public final String scenario;
    /**
     * Start time in milliseconds for each event name. finishEvent removes the entry it uses.
     */
    public final HashMap<String, Long> startTimes;
    public final String platformId;
    public final ExecutorService executor;
    public final WeakReference<RtcEngine> engineRef;

    public AgoraEventReporter(AudioProfileHolder profile, String applicationId, RtcEngine engine) {
        this.engine = engine;
        this.TAG = CommonUtils.decodeText("IReporterAP");
        this.scenario = CommonUtils.decodeText("ora:scenarioAPIag");
        this.startTimes = new HashMap<>();
        this.platformId = profile.getPlatformId() + CommonUtils.decodeText("ndroid__A") + applicationId;
        // There is one worker thread, so the submitted tasks run one at a time, in the order they
        // were submitted.
        this.executor = Executors.newSingleThreadExecutor();
        this.engineRef = new WeakReference<>(engine);
        // Queues a task at construction, so it runs before any report task.
        this.executor.submit(new androidx.fragment.app.cc(this, 11));
    }

    public final void finishEvent(String eventName, Map<String, ? extends Object> params) {
        HashMap<String, Long> startTimes = this.startTimes;
        // An event that was never started, or has already finished, has no entry and is dropped
        // silently.
        Long startTime = startTimes.get(eventName);
        if (startTime == null) {
            return;
        }
        long startMillis = startTime.longValue();
        startTimes.remove(eventName);
        long currentTimeMillis = System.currentTimeMillis();
        // Duration is now minus start, cast to int milliseconds. A start of 1000 and a now of 1250
        // give 250. The finish time is passed along as well.
        EventReportTask task = new EventReportTask(this, eventName, (int) (currentTimeMillis - startMillis), params, currentTimeMillis);
        executor.submit(task);
    }

    public final String toJsonString(Map<String, ? extends Object> map) {
        String json;
        try {
            json = new JSONObject(map).toString();
        } catch (Exception e) {
            // On a conversion failure the exception and the map are logged under TAG and null is
            // returned, so callers must handle null.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("nvert to json fail: co", 20, 22, "nvert to json fail: co".substring(0, 20), builder);
            builder.append(e);
            StringAppender.appendRange("ictionary:  d", 11, 13, "ictionary:  d".substring(0, 11), builder);
            String message = builder.append(map).toString();
            Object[] args = new Object[0];
            LogUtils.error(TAG, message, args);
            json = null;
        }
        return json;
    }
}
