/*
 * Wraps another flow so that each collection of it goes through a ContactsTagCollector built
 * around the caller's collector, while the items and their timing still come from the source flow.
 */
package app.profile2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import jalsazo.camvideo.live.lib_commons.model.ImContactsTag;

public final class ContactsTagFlow2 implements Flow<List<? extends ImContactsTag>> {
    public final Flow source;

    public ContactsTagFlow2(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        ContactsTagCollector collectorWrapper = new ContactsTagCollector<>(collector);
        Object result = source.collect(collectorWrapper, completion);
        // The suspension marker is handed back so the caller suspends too; otherwise the source
        // finished within this call and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
