package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

import coroutines.GlobalTaskScope;
import coroutines.StartMode;
import coroutines.TaskScope;

import app.result.LiveDataWrapper;

import kotlinx.coroutines.flow.Flow;

/**
 * Resource backed by a flow; collecting starts only through one of the methods here.
 */
public final class FlowResource<T> extends FlowLoader<T> {
    public final Flow<T> flow;

    public FlowResource(Flow<? extends T> flow, LiveDataWrapper<T> source) {
        super(source);
        this.flow = (Flow<T>) flow;
    }

    public final FlowResource observeWith(LifecycleOwner lifecycleOwner, StartMode priority) {
        Flow<T> flow = this.flow;
        // Without an owner, no scope is passed and the loader falls back to a default scope.
        if (lifecycleOwner == null) {
            collectFlow(flow, null, null, priority);
        } else {
            collectFlow(flow, lifecycleOwner, GlobalTaskScope.INSTANCE, priority);
        }
        return this;
    }

    /**
     * Lifecycle is ignored; collection lives as long as the given scope.
     */
    public final FlowResource startIn(TaskScope scope, StartMode priority) {
        collectFlow(this.flow, null, scope, priority);
        return this;
    }
}
