/*
 * Holds the state of one loadable resource: a LiveDataWrapper source plus four event buses for
 * status, data, result pairs and errors. Subclasses write to the source and buses, and callers
 * observe them through a LifecycleOwner.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;

import app.result.ErrorInfo;
import app.result.LiveDataWrapper;

public abstract class ResourceHolder<T> {
    public final LiveDataWrapper<T> source;

    public final LifecycleBus<LiveDataWrapper.Status> stateEvents = new LifecycleBus<>();
    public final LifecycleBus<T> dataEvents = new LifecycleBus<>();
    public final LifecycleBus<Pair<T, T>> resultEvents = new LifecycleBus<>();
    public final LifecycleBus<ErrorInfo> errorEvents = new LifecycleBus<>();

    public abstract void load();

    public ResourceHolder(LiveDataWrapper<T> source) {
        this.source = source;
    }

    /**
     * Static helper that starts the given resource in scope with CoroutineStart.DEFAULT and
     * returns it.
     */
    public static ResourceHolder startWith(FlowResource $this, CoroutineScope scope) {
        $this.startIn(scope, CoroutineStart.DEFAULT);
        return $this;
    }

    /**
     * The status goes to source.status first and then to stateEvents, so a listener that reads
     * source sees the new status.
     */
    public final void postState(LiveDataWrapper.Status status) {
        this.source.status.update(status);
        this.stateEvents.dispatch(status);
    }

    public final void observeData(LifecycleOwner lifecycleOwner, Function1 block) {
        this.dataEvents.observe(lifecycleOwner, block);
    }

    public final void observeError(LifecycleOwner lifecycleOwner, Function1 block) {
        this.errorEvents.observe(lifecycleOwner, block);
    }
}
