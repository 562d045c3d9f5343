/*
 * Coroutine body that opens the recharge flow for the InfoGreeting event scene, targeting one user
 * id. MatchWallItemClickListener launches it when a greeting status is 2. It finishes in a single
 * step with no suspension point. It rethrows a failed resume result, reads the fragment's context
 * and calls PayLauncher.startRecharge only when that context exists.
 */
package app.bravitra;

import android.content.Context;

import app.gift7.PayLauncher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class InfoGreetingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MatchWallFragment fragment;
    public final String uid;

    public InfoGreetingCoroutine(MatchWallFragment matchWallFragment, String str, Continuation<? super InfoGreetingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = matchWallFragment;
        this.uid = str;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call builds a fresh instance carrying the same fragment and uid. The scope
        // argument is not stored.
        return (Continuation<Unit>) (Continuation) new InfoGreetingCoroutine(this.fragment, this.uid, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InfoGreetingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume that carries a failure is rethrown here before any work is done.
        ResultKt.throwOnFailure(obj);
        Context context = this.fragment.getContext();
        // getContext returns null when the fragment is not attached to a host. In that case
        // nothing is launched and the coroutine simply completes.
        if (context != null) {
            PayLauncher.startRecharge(context, "2", EventScene.InfoGreeting, this.uid);
        }
        return Unit.INSTANCE;
    }
}
