/*
 * Supplies request headers as a map and reports whether configuration is ready.
 */
package app.websocket;

import java.util.HashMap;

public interface ClientConfig {
    HashMap<String, String> getHeaders();
    boolean isReady();
}
