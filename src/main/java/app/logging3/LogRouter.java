package app.logging3;

import app.callbacks4.EventListener2;
import app.callbacks4.FlushListener;
import app.pay.config.PayConfig;

/**
 * Routes log calls to up to two optional sinks, gated by the minimum level in settings.
 */
public final class LogRouter {
    public EventListener2 primaryLogger;
    public FlushListener secondaryLogger;
    public PayConfig settings;

    /**
     * Settings come from a default builder, so the level and whitelist start at the builder's
     * defaults.
     */
    public LogRouter() {
        PayConfig.Builder builder = new PayConfig.Builder();
        this.settings = new PayConfig(builder);
    }

    /**
     * A call passes when its level is at or above the configured minimum, e.g. minimum 3 lets 3, 4
     * and 5 through.
     */
    public final boolean isLoggable(int level) {
        return settings.retryCount <= level;
    }

    // The whitelist lookup does not affect the result: a set logger accepts every tag.
    public final boolean isPrimaryEnabled(String tag) {
        if (primaryLogger == null) {
            return false;
        }
        if (settings.useMemoryCache) {
            settings.sink.contains(tag);
        }
        return true;
    }

    // The whitelist lookup does not affect the result: a set logger accepts every tag.
    public final boolean isSecondaryEnabled(String tag) {
        if (secondaryLogger == null) {
            return false;
        }
        if (settings.useDiskCache) {
            settings.sink.contains(tag);
        }
        return true;
    }
}
