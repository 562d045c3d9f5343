/*
 * Mutable holder pairing a fixed config source with a counter and a replaceable listener.
 */
package app.media;

import app.config.ConfigSource;
import app.state.CallButtonHolder;

public final class ConfigHolder {
    public int count;
    public final ConfigSource source;
    public CallButtonHolder listener;

    public ConfigHolder(ConfigSource source) {
        this.source = source;
    }
}
