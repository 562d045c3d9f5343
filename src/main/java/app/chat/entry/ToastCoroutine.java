/*
 * Shows one short toast from a string resource as a suspend lambda that captures no state. It
 * never suspends, so invokeSuspend finishes in a single call; ChatEntryLauncher runs it through
 * withContext on the main dispatcher.
 */
package app.chat.entry;

import app.config13.ResourceUtils;
import app.config13.ToastUtil;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.R;

public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each create returns a new instance bound to the given completion, so no run shares state
        // with another.
        return (Continuation<Unit>) (Continuation) new ToastCoroutine(2, completion);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ToastCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the initial result is rethrown before the toast is shown.
        ResultKt.throwOnFailure(result);
        Lazy lazyValue = ToastUtil.INSTANCE.getMainLooper();
        ToastUtil.showShort(ResourceUtils.getString(R.string.sd6));
        return Unit.INSTANCE;
    }

    /**
     * Arity 2 matches the Function2 shape; ChatEntryLauncher builds a template with a null
     * completion and withContext supplies the real one.
     */
    public ToastCoroutine(int arity, Continuation completion) {
        super(arity, completion);
    }
}
