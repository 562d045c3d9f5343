/*
 * A coroutine body that sends one analytics event carrying DeviceInfo2.entryCount, gated by the
 * static DeviceInfo2.ready flag. invoke builds a fresh instance through create and runs
 * invokeSuspend at once. The body has no suspension point and always returns Unit.
 */
package app.device4;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.analytics2.ReportParams;

import app.charmap.SingleResourceFactory;

public final class ParamsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is dropped; the new instance only keeps arity 2 and the caller's
        // continuation.
        return (Continuation<Unit>) (Continuation) new ParamsLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParamsLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reported at most once, and only while fewer than 12 entries were collected
        if (DeviceInfo2.entryCount < 12 && !DeviceInfo2.ready) {
            // The flag is set before the report is built, so if the factory or send throws, the
            // flag stays set and this body does not try again.
            DeviceInfo2.ready = true;
            // The event name is formed from the literal's last two characters followed by its
            // first fourteen.
            String substring = "t_params_errorne".substring(0, 14);
            String str = "t_params_errorne".substring(14, 16).concat(substring);
            ReportParams create = ServiceLocator.get(SingleResourceFactory.class).create(str);
            String substring2 = "untco".substring(0, 3);
            // The key is put together the same way from its own literal, and the count goes in as
            // decimal text, e.g. 7 becomes "7".
            create.put("untco".substring(3, 5).concat(substring2), String.valueOf(DeviceInfo2.entryCount));
            create.send();
        }
        return Unit.INSTANCE;
    }

    public ParamsLoader() {
        super(0);
        throw null;
    }

    public ParamsLoader(int i, Continuation continuation) {
        super(i, continuation);
    }
}
