/*
 * Binds a tag and a label to an AdSettings instance and forwards each message at a fixed Android
 * log level. The verbose and debug lines are dropped by AdSettings unless its logging switch is
 * on.
 */
package app.logging5;

import android.util.Log;

public final class AdClient {

    public final AdSettings logger;
    public final String     tag;
    public final String     label;

    public AdClient(AdSettings logger, String tag, String label) {
        this.logger = logger;
        this.tag    = tag;
        this.label  = label;
    }

    public final void verbose(Object message) {
        logger.write(tag, label, Log.VERBOSE, message);
    }

    public final void debug(Object message) {
        logger.write(tag, label, Log.DEBUG, message);
    }

    /** The plain log line, written at INFO. */
    public final void log(Object message) {
        logger.write(tag, label, Log.INFO, message);
    }

    /** An information line, written at INFO like {@link #log}. */
    public final void info(Object message) {
        logger.write(tag, label, Log.INFO, message);
    }

    public final void error(Object message) {
        logger.write(tag, label, Log.ERROR, message);
    }
}
