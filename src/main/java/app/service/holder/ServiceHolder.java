/*
 * Lazily creates one shared Dispatcher2 with double-checked locking and returns it as a Listener.
 */
package app.service.holder;

import dispatch.Dispatcher2;
import dispatch.Listener;

public final class ServiceHolder {
    public static volatile Dispatcher2 instance;

    public static final Object lock = new Object();

    public static Listener getInstance() {
    Dispatcher2 localInstance = instance;
    if (localInstance == null) {
      synchronized (lock) {
        // Re-reading inside the lock means two threads racing past the first check build only one
        // instance.
        localInstance = instance;
        if (localInstance == null) {
          localInstance = new Dispatcher2();
          instance = localInstance;
        }
      }
    }

    return localInstance;
  }

}
