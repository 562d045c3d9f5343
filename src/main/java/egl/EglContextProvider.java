/*
 * Holds one process-wide EglContextHandle whose context other handles share, created lazily by
 * getInstance. refCount counts handles prepared against it and changes only under the static lock.
 * When EglReleaseTask brings the count to zero, it releases eglThread and resets instance to null.
 */
package egl;

import pay.marker.Marker;

import java.util.concurrent.atomic.AtomicInteger;

public final class EglContextProvider implements Marker {
  
  public final AtomicInteger refCount = new AtomicInteger();
  public final EglContextHandle eglThread;
  public static final Object lock = new Object();
  
  public static EglContextProvider instance;
  
  public EglContextProvider() {
    int split = 24 - 2 % 24;
    String head = "aredEglContextProviderSh".substring(0, split);
    "aredEglContextProviderSh".substring(split, 24).concat(head);
    int nameSplit = 24 - 2 % 24;
    String nameHead = "aredEglContextProviderSh".substring(0, nameSplit);
    String threadName = "aredEglContextProviderSh".substring(nameSplit, 24).concat(nameHead);
    // The handle's thread starts here, but its context is only created when getInstance calls
    // prepare.
    eglThread = new EglContextHandle(threadName);
  }
  
  public static EglContextProvider getInstance() {
    synchronized (lock) {
      if (instance == null) {
        instance = new EglContextProvider();
        // Prepared with null, so the shared context shares with nothing, and refCount stays 0
        // until a client handle prepares against it.
        instance.eglThread.prepare(null);
      }
    }
    return instance;
  }
}
