package app.bridge.model;

import java.util.Map;

/**
 * Wraps a parameter map without copying it.
 */
public final class MapHolder {
    public final Map<String, Object> params;

    /**
     * Create a Map holder container.
     *
     * @param params Data Map
     */
    public MapHolder(Map params) {
        this.params = params;
    }
}
