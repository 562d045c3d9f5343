/*
 * Handler bound to a given looper and carrying a name; its message overrides only delegate to
 * Handler, and the name appears only in toString.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class NamedHandler extends Handler {
    public final String namedHandler;

    @Override
    public final void dispatchMessage(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public final boolean sendMessageAtTime(Message message, long j) {
        return super.sendMessageAtTime(message, j);
    }

    public NamedHandler(String str, Looper looper) {
        super(looper);
        this.namedHandler = str;
    }

    @Override
    public final String toString() {
        // Surrounds the name with two fixed strings, each rotated by two characters.
        return ("ndlerEx (Ha".substring(11 - (2 % 11), 11)
        + "ndlerEx (Ha".substring(0, 11 - (2 % 11)))
        + this.namedHandler
        + ("{}) ".substring(4 - (2 % 4), 4)
        + "{}) ".substring(0, 4 - (2 % 4)));
    }
}
