/*
 * The connected binder is handed over through binderQueue for a caller to take. Neither callback
 * changes bound.
 */
package app.device6;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Service connection that hands the connected binder over through a one-slot queue.
 */
public final class BinderConnection implements ServiceConnection {
  public final LinkedBlockingQueue<IBinder> binderQueue;
  public boolean bound;

  public BinderConnection() {
    binderQueue = new LinkedBlockingQueue<IBinder>(1);
    bound = false;
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {

  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    try {
      // Blocks while the single slot is full; if the thread is interrupted, this binder is
      // dropped.
      binderQueue.put(service);
    } catch (InterruptedException e) {
      // do nothing
    }
  }
}
