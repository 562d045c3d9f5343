/*
 * Logger that also takes events with a timestamp, level, tag and type.
 */
package app.callbacks4;

import app.charmap.Logger;

public interface EventListener2 extends Logger {
    void logEvent(long timestamp, String level, String tag, int eventType);
}
