/*
 * Holds a three-valued state (INIT, ON, OFF) and a map of listeners, and notifies the listeners on
 * each real transition. addObserver registers a listener and at once replays the current state's
 * action, if there is one. setActive and setInactive change the state under the object lock, then
 * fan the new action out. The constructor flag chooses delivery: when true, each callback goes
 * through dispatchEvent to the LifecycleThreads handler or executor; when false, callbacks run
 * inline on the calling thread while it holds the lock.
 */
package app.actions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import app.dispatch.DispatchRunnable;
import kotlin.jvm.functions.Function1;

/**
 * 有状态 Owner 实现
 */
public class StatefulOwner implements LifecycleSource {
    public final boolean dispatchImmediately;
    /**
     * A null action from getAction means there is nothing to deliver for that state; addObserver
     * and dispatchStateChange both skip it.
     */
    public volatile DispatcherProvider state;
    /**
     * Keyed by listener, so a listener is registered at most once; the value records the owner it
     * belongs to.
     */
    public final ConcurrentHashMap<LifecycleListener, ObserverWrapper> observers;


    public static void dispatchEvent(final Function1 action, final LifecycleListener listener) {
        // An AutoLogObserver with isEnabled true is posted to the handler; every other listener,
        // including a disabled AutoLogObserver, runs on the shared executor.
        if ((listener instanceof AutoLogObserver) && ((AutoLogObserver) listener).isEnabled()) {
            LifecycleThreads.getHandler().post(new DispatchRunnable(3, action, listener));
        } else {
            Executor executor = LifecycleThreads.INSTANCE.getExecutor();
            final Function1 function = action;
            final LifecycleListener lifecycleListener = listener;
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    function.invoke(lifecycleListener);
                }

                // toString returns the listener's string, so anything that labels tasks by
                // toString, as TimedRunnable does, names the listener.
                @Override
                public final String toString() {
                    return String.valueOf(listener);
                }
            });
        }
    }


    public StatefulOwner() {
        this(true);
    }

    public StatefulOwner(boolean dispatchImmediately) {
        this.dispatchImmediately = dispatchImmediately;
        this.state = DispatcherProvider.INIT;
        this.observers = new ConcurrentHashMap<>();
    }

    @Override
    public boolean isActive() {
        // Only ON counts as active; INIT and OFF both report false.
        return (this.state == DispatcherProvider.ON);
    }

    @Override
    public synchronized void removeObserver(LifecycleListener listener) {
        observers.remove(listener);
    }

    /**
     * 添加观察者
     */
    @Override
    public synchronized void addObserver(LifecycleListener listener) {

        ObserverWrapper wrapper = observers.get(listener);
        if (wrapper != null) {
            // Adding a listener that is already registered does nothing and does not replay the
            // state. The exception is an existing LifecycleReleaser wrapper, which throws instead.
            if (wrapper instanceof LifecycleReleaser) {
                throw new IllegalArgumentException("Ca".concat("nnot add the same observer with different lifecycles"));
            }

            return;
        }
        // Storing the listener before the replay means a listener that unregisters itself from the
        // callback really is removed.
        observers.put(listener, new ObserverWrapper(listener, this));
        Function1 action;
        if (dispatchImmediately) {
            action = state.getAction();
            if (action != null) {
                dispatchEvent(action, listener);
            }
        } else {
            action = state.getAction();
            if (action != null) {
                action.invoke(listener);
            }
        }
    }

    public final synchronized void setInactive() {
        // A call that repeats the current state returns early, so listeners see each transition
        // once; leaving INIT always dispatches.
        if (state == DispatcherProvider.OFF) {
            return;
        }

        DispatcherProvider dispatcherProvider = DispatcherProvider.OFF;
        this.state = dispatcherProvider;
        dispatchStateChange();

    }

    public final synchronized void setActive() {
        if (state == DispatcherProvider.ON) {
            return;
        }
        DispatcherProvider dispatcherProvider = DispatcherProvider.ON;
        this.state = dispatcherProvider;
        dispatchStateChange();

    }

    /**
     * Not synchronized itself; the setters call it while holding the lock, so inline callbacks run
     * under that lock.
     */
    public final void dispatchStateChange() {
        if (dispatchImmediately) {
            // The state is read once, so every listener in this pass receives the same action.
            DispatcherProvider copyState = state;
            for (Map.Entry<LifecycleListener, ObserverWrapper> entry : observers.entrySet()) {
                Function1 action = copyState.getAction();
                if (action != null) {
                    dispatchEvent(action, entry.getKey());
                }
            }
        } else {
            // Here the state is read for each listener, and each listener is invoked inline on the
            // calling thread.
            for (Map.Entry<LifecycleListener, ObserverWrapper> entry : observers.entrySet()) {
                Function1 action = state.getAction();
                if (action != null) {
                    action.invoke(entry.getKey());
                }
            }
        }
    }

}
