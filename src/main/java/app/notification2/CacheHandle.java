package app.notification2;

import appconfig.AppConfig;

/**
 * Holds the app settings that the IM start reads. The sources carry no IM app key, so the held
 * settings give an empty one until the application sets its own.
 */
public final class CacheHandle {
    public static AppConfig config = new AppConfig("");

    private CacheHandle() {
    }
}
