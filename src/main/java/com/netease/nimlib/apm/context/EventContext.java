/*
 * Holds the data carried with one event: a map of string extras, a map of object extras, and the
 * EventConfig that supplies the event name. All three start null and change only through setters,
 * and the getters return the stored maps as they are.
 */
package com.netease.nimlib.apm.context;

import com.netease.nimlib.apm.event.model.EventConfig;

import java.util.Map;

/**
 * 事件上下文
 */
public class EventContext {
    private Map<String, String> stringExtras;
    private Map<String, Object> objectExtras;
    private EventConfig eventConfig;

    public EventContext() {
        this.stringExtras = null;
        this.objectExtras = null;
        this.eventConfig = null;
    }

    public void setEventConfig(EventConfig eventConfig) {
        this.eventConfig = eventConfig;
    }

    public Map<String, String> getStringExtras() {
        return this.stringExtras;
    }

    public void setStringExtras(Map<String, String> stringExtras) {
        this.stringExtras = stringExtras;
    }

    public void setObjectExtras(Map<String, Object> objectExtras) {
        this.objectExtras = objectExtras;
    }

    /**
     * Yields null until setEventConfig has been given a non-null config.
     */
    public String getEventName() {
        return this.eventConfig == null ? null : this.eventConfig.getEventName();
    }

    public Map<String, Object> getObjectExtras() {
        return this.objectExtras;
    }

    public EventConfig getEventConfig() {
        return this.eventConfig;
    }
}
