package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

import basics.ValuePair;

import coroutines.StartMode;
import coroutines.TaskScope;

import functions.Lambda1;

import app.result.ErrorInfo;
import app.result.LiveDataWrapper;

/**
 * Exposes one loaded value through a live-data wrapper plus lifecycle-aware event buses for state,
 * data, old/new pairs and errors.
 */
public abstract class ResourceHolder<T> {
    public final LiveDataWrapper<T> source;

    public final LifecycleBus<LiveDataWrapper.Status> stateEvents = new LifecycleBus<>();
    public final LifecycleBus<T> dataEvents = new LifecycleBus<>();
    public final LifecycleBus<ValuePair<T, T>> resultEvents = new LifecycleBus<>();
    public final LifecycleBus<ErrorInfo> errorEvents = new LifecycleBus<>();

    public abstract void load();

    public ResourceHolder(LiveDataWrapper<T> source) {
        this.source = source;
    }

    public static ResourceHolder startWith(FlowResource $this, TaskScope scope) {
        $this.startIn(scope, StartMode.DEFAULT);
        return $this;
    }

    /**
     * The wrapper is updated before listeners are notified, so they read the new status.
     */
    public final void postState(LiveDataWrapper.Status status) {
        this.source.status.update(status);
        this.stateEvents.dispatch(status);
    }

    public final void observeData(LifecycleOwner lifecycleOwner, Lambda1 block) {
        this.dataEvents.observe(lifecycleOwner, block);
    }

    public final void observeError(LifecycleOwner lifecycleOwner, Lambda1 block) {
        this.errorEvents.observe(lifecycleOwner, block);
    }
}
