/*
 * Exposes the contact map held in a MutableStateFlow as a flow of lists. collect wraps the given
 * collector in a ContactListCollector and collects upstream through it, returning the suspension
 * marker when upstream suspends and Unit otherwise.
 */
package app.recent;

import kotlin.Unit;

import app.message.ContactItemInfo;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow that emits the values of the upstream contact map as a list.
 */
public final class ContactListFlow implements Flow<List<? extends ContactItemInfo>> {
    public final Flow upstream;

    public ContactListFlow(MutableStateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collect gets its own wrapper, holding only that call's downstream collector.
        ContactListCollector collectorWrapper = new ContactListCollector<>(collector);
        Object collectUpstream = upstream.collect(collectorWrapper, continuation);
        if (collectUpstream == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collectUpstream;
        }
        return Unit.INSTANCE;
    }
}
