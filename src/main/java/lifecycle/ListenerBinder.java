/*
 * Wraps a LifecycleListener in a LifecycleDelegate2 subscription and binds an EventTracker.
 */
package lifecycle;

import app.base3.LifecycleDelegate2;

public interface ListenerBinder<T> {
    LifecycleDelegate2<T> createSubscription(LifecycleListener<T> listener);

    void bindListener(EventTracker eventTracker);
}
