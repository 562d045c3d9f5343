/*
 * Wraps a PersistentQueue that holds events as serialized property-bag strings, and guards access
 * to it with synchronized methods. The first addListener call also registers this EventQueue as an
 * observer of that queue. From then on, each change the queue reports through onChange is passed
 * on to every registered EventListener2.
 */
package app.backfill;

import android.content.Context;

import app.player.util.VideoUtils;
import dispatch.Listener;
import queue.AuditReason;
import queue.Observer2;
import queue.PersistentQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class EventQueue implements Observer2 {
  public final List listeners;
  public boolean scheduled;
  public final PersistentQueue queue;

  public EventQueue(Context context, Listener listener, String name) {
    super();
    listeners = Collections.synchronizedList(new ArrayList());
    scheduled = false;
    // Math.max(1, 100) is always 100, so the queue is built with 100 as its limit argument.
    queue = new PersistentQueue(context, listener, name, Math.max(1, 100));
  }

  public synchronized boolean offer(EventAction action) {
    return queue.offer(action.toPropertyBag().toString());
  }

  public synchronized int size() {
    return queue.size3();
  }

  public synchronized void addListener(EventListener2 listener) {
    // Removing before adding keeps a listener from being registered twice and moves a repeated one
    // to the end of the list.
    listeners.remove(listener);
    listeners.add(listener);
    // The scheduled flag makes the observer registration happen only once, however many listeners
    // are added.
    if(!scheduled) {
      List observers = queue.observers;
      observers.remove(this);
      observers.add(this);
      scheduled = true;
    }
  }

  public synchronized void flush() {
    queue.pop();
  }

  public synchronized long totalBytes() {
    return queue.getLastRemoveTime();
  }

  public synchronized void trim() {
    queue.clearAll();
  }

  @Override  // queue.Observer2
  public void onChange(AuditReason reason) {
    // Listeners are notified from the list returned by copyList rather than from the live
    // synchronized list.
    List snapshot = VideoUtils.copyList(listeners);
    if(snapshot.isEmpty()) {
      return;
    }

    Iterator iterator = snapshot.iterator();
    while(iterator.hasNext()) {
      ((EventListener2)iterator.next()).onEvent(reason);
    }
  }

  public synchronized void remove(EventRequest request) {
    queue.replaceLast(request.toPropertyBag().toString());
  }

}
