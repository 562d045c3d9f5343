/*
 * Immutable outcome of a connect attempt: a success flag, a control object, an error and the
 * owning session.
 */
package app.connect;

import com.jalsazo.lib.scommon.RspNotifyControl;

public final class ConnectResult {
    public final boolean success;
    public final RspNotifyControl control;
    public final Throwable error;
    public final WebSocketSession owner;

    public ConnectResult(boolean success, RspNotifyControl control, Throwable error, WebSocketSession owner) {
        this.success = success;
        this.control = control;
        this.error = error;
        this.owner = owner;
    }

    // Bit 8 of the mask leaves the owner at its default of null.
    public ConnectResult(boolean success, WebSocketSession owner, int mask) {
        // Only the value 8 is tested; other bits are ignored, and control and error are always
        // null. For example, a mask of 9 gives a null owner and a mask of 1 keeps it.
        this(success, null, null, (mask & 8) != 0 ? null : owner);
    }
}
