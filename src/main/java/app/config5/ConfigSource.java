/*
 * Contract for something that supplies a key, server URL, host and headers, and can be refreshed
 * and cleared.
 */
package app.config5;

import java.util.HashMap;

public interface ConfigSource {
    String getKey();

    String getServerUrl();

    String getHost();

    HashMap<String, String> getHeaders();

    void refresh();

    void clear();
}
