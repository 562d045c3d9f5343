/*
 * Holds two flags that both start false and, on construction, starts a MessageQueue2 worker thread
 * named from parts of a literal; the constructor keeps no reference to that thread.
 */
package audio;

import app.pipeline.MessageQueue2;

import java.util.concurrent.atomic.AtomicBoolean;

import pay.marker.Marker;

public final class EngineStarter implements Marker {
    public static EngineStarter instance;
    public static final Object lock = new Object();

    public final AtomicBoolean enabled;
    public final AtomicBoolean done;

    public EngineStarter() {
        enabled = new AtomicBoolean(false);
        done = new AtomicBoolean(false);
        String threadPrefix1 = "ceUnityUtilFa".substring(0, 11);
        String threadPrefix2 = "ceUnityUtilFa".substring(11, 13).concat(threadPrefix1);

        MessageQueue2 handlerThread = new MessageQueue2(threadPrefix2);
        handlerThread.start();
    }
}
