/*
 * Coroutine body that dismisses the given popup fragment in one step without suspending.
 * MelraRaActionHandler launches it on the main dispatcher, so dismiss runs on the main thread even
 * when the request finished elsewhere.
 */
package app.melrara;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

public final class DialogDismisser extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SimplePopupFragment this$0;

    public DialogDismisser(SimplePopupFragment simplePopupFragment, Continuation<? super DialogDismisser> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = simplePopupFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DialogDismisser(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DialogDismisser) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the result is rethrown before dismiss, and the dialog then stays
        // open.
        ResultKt.throwOnFailure(obj);
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
