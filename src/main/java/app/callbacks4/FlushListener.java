/*
 * Logger with an added flush call.
 */
package app.callbacks4;

import app.charmap.Logger;

public interface FlushListener extends Logger {
    void flush();
}
