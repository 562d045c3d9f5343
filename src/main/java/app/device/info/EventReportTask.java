package app.device.info;

import io.agora.rtc2.RtcEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports one finished event of an AgoraEventReporter through its engine: the event's name, and
 * as its label the time it finished and its parameters; the value is how long it took in ms.
 * Nothing is reported once the engine is gone.
 */
public final class EventReportTask implements Runnable {
    public final AgoraEventReporter reporter;
    public final String eventName;
    public final int cost;
    public final Map<String, ? extends Object> params;
    public final long timestamp;

    public EventReportTask(AgoraEventReporter reporter, String eventName, int cost, Map<String, ? extends Object> params, long timestamp) {
        this.reporter = reporter;
        this.eventName = eventName;
        this.cost = cost;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        RtcEngine engine = this.reporter.engineRef.get();
        if (engine == null) {
            return;
        }
        Map<String, Object> event = new HashMap<>();
        event.put("desc", this.eventName);
        Map<String, Object> label = new HashMap<>();
        label.put("timestamp", this.timestamp);
        label.put("ext", this.params != null ? this.params : new HashMap<String, Object>());
        String eventJson = this.reporter.toJsonString(event);
        String labelJson = this.reporter.toJsonString(label);
        engine.sendCustomReportMessage(this.reporter.scenario, this.reporter.platformId,
                eventJson != null ? eventJson : "", labelJson != null ? labelJson : "", this.cost);
    }
}
