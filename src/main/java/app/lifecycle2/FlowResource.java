/*
 * Concrete flow holder that keeps one flow and starts collecting it either tied to a lifecycle or
 * in a scope the caller supplies. Both starters return this, so calls can be chained.
 */
package app.lifecycle2;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import app.result.LiveDataWrapper;

import kotlinx.coroutines.flow.Flow;

public final class FlowResource<T> extends FlowLoader<T> {
    public final Flow<T> flow;

    public FlowResource(Flow<? extends T> flow, LiveDataWrapper<T> source) {
        super(source);
        this.flow = (Flow<T>) flow;
    }

    /**
     * With a lifecycleOwner, collectFlow lets the owner's lifecycle scope override GlobalScope.
     * With null, collectFlow falls back to a new MainScope.
     */
    public final FlowResource observeWith(LifecycleOwner lifecycleOwner, CoroutineStart priority) {
        Flow<T> flow = this.flow;
        if (lifecycleOwner == null) {
            collectFlow(flow, null, null, priority);
        } else {
            collectFlow(flow, lifecycleOwner, GlobalScope.INSTANCE, priority);
        }
        return this;
    }

    public final FlowResource startIn(CoroutineScope scope, CoroutineStart priority) {
        collectFlow(this.flow, null, scope, priority);
        return this;
    }
}
