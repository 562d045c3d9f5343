package app.bridge4;

import app.charmap.ApplicationHost;

import jalsazo.camvideo.live.DatingApplication;

/**
 * Supplies the process-wide application instance, or null before it is set.
 */
public final class AppInstanceProvider implements ApplicationHost {
    @Override
    public final void init() {
    }

    /**
     * Returns null when DatingApplication.instance has not been assigned yet.
     */
    @Override
    public final DatingApplication getApplication() {
        DatingApplication app = DatingApplication.instance;
        if (app != null) {
            return app;
        }
        return null;
    }
}
