/*
 * Holds an event name, its source and a raw data map, which is assigned by reference without
 * copying or type checks.
 */
package app.bridge.model;

import java.util.Map;

public final class EventMessage {
    public final String event;
    public final String source;
    public final Map<String, Object> data;

    public EventMessage(String event, String source, Map data) {
        this.event = event;
        this.source = source;
        this.data = data;
    }
}
