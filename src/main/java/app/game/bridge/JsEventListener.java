package app.game.bridge;

import java.util.Map;

/**
 * Receives named events together with their data map.
 */
public interface JsEventListener {

    /**
     * On js event callback.
     */
    void dispatchEvent(String eventName, Map<String, ? extends Object> map);
}
