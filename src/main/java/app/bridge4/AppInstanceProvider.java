/*
 * Implements the ApplicationHost lookups by handing out the shared DatingApplication instance and
 * the Logger registered in ServiceLocator; init does nothing.
 */
package app.bridge4;

import app.charmap.ApplicationHost;
import app.charmap.Logger;

import com.jalsazo.lib.ralratia.ServiceLocator;

import jalsazo.camvideo.live.DatingApplication;

public final class AppInstanceProvider implements ApplicationHost {
    @Override
    public final void init() {
    }

    @Override
    public final DatingApplication getApplication() {
        // Returns the static instance as is, which is null until it has been set.
        DatingApplication app = DatingApplication.instance;
        if (app != null) {
            return app;
        }
        return null;
    }

    /** The app's log sink: the Logger registered in the registry. */
    @Override
    public final Logger logger() {
        return ServiceLocator.get(Logger.class);
    }
}
