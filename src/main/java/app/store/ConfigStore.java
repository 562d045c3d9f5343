package app.store;

import app.request.RequestConfig;

/**
 * Holds the request config that the SDK works with. The config stays null until it is given; the
 * readers then fall back to their empty values.
 */
public final class ConfigStore {
    public volatile RequestConfig config;

    /** Holds the one store, created when first asked for. */
    public static final class Holder {
        private static final ConfigStore INSTANCE = new ConfigStore();

        public static ConfigStore getInstance() {
            return INSTANCE;
        }
    }
}
