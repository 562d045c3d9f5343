/*
 * Pairs a command name with its parameter map, which is cast and stored as passed rather than
 * copied.
 */
package app.bridge.model;

import java.util.Map;

public final class CommandRequest {
    public final String name;
    public final Map<String, Object> params;

    public CommandRequest(String name, Map<String, ? extends Object> params) {
        this.name = name;
        this.params = (Map<String, Object>) params;
    }
}
