/*
 * Wraps an upstream flow so that collecting it yields tag lists: collect subscribes to the
 * upstream with a ContactsTagCollector around the caller's collector. It returns the suspension
 * marker when the upstream suspends and Unit otherwise.
 */
package app.profile2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.ImContactsTag;

public final class ContactsTagFlow
        implements Flow<List<? extends ImContactsTag>> {

    public final Flow ux_user_config;

    public ContactsTagFlow(Flow usc) {
        this.ux_user_config = usc;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object obj = this.ux_user_config.collect(new ContactsTagCollector<>(collector), continuation);
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }
}
