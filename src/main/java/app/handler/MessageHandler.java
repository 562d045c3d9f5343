/*
 * Handler on the given Looper: a message whose what is 9999 flushes ConnectReporter, and other
 * messages get only the base handling.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MessageHandler extends Handler {

    public MessageHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 9999) {
            ConnectReporter.INSTANCE.flush();
        }
    }
}
