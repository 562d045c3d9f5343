// Stand-in for com.netease.nimlib.apm.event.EventManager of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event;

import android.content.Context;

import com.netease.nimlib.apm.event.filter.IEventFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventManager {
    private static final Config CONFIG = new Config();
    private static final Reporter REPORTER = new Reporter();

    public static Config getConfig() {
        return CONFIG;
    }

    public static Reporter getReporter() {
        return REPORTER;
    }

    /** The tracking parameters: common and extra parameters put on every event, and the filters. */
    public static class Config {
        private Map<String, String> commonParams = new HashMap<>();
        private Map<String, Object> extraParams = new HashMap<>();
        private final List<IEventFilter> filters = new ArrayList<>();

        public void setCommonParams(Map<String, String> commonParams) {
            this.commonParams = commonParams;
        }

        public Map<String, String> getCommonParams() {
            return commonParams;
        }

        public void setExtraParams(Map<String, Object> extraParams) {
            this.extraParams = extraParams;
        }

        public Map<String, Object> getExtraParams() {
            return extraParams;
        }

        public void addFilter(IEventFilter filter) {
            if (filter != null) {
                filters.add(filter);
            }
        }

        public List<IEventFilter> getFilters() {
            return filters;
        }
    }

    /**
     * The event reporter. Nothing is uploaded here: while started, recorded events are kept in
     * memory until flush() hands them off (drops them).
     */
    public static class Reporter {
        private final List<Map<String, Object>> pending = new ArrayList<>();
        private boolean started;
        private Context context;

        public void init(Context context) {
            this.context = context;
        }

        public synchronized void start() {
            started = true;
        }

        public synchronized void stop() {
            started = false;
        }

        public synchronized void record(String eventKey, Map<String, Object> event, Object priority) {
            if (!started) {
                return;
            }
            Map<String, Object> entry = new HashMap<>();
            entry.put("event_key", eventKey);
            entry.put("event", event);
            entry.put("priority", priority);
            pending.add(entry);
        }

        public synchronized void flush() {
            pending.clear();
        }
    }
}
