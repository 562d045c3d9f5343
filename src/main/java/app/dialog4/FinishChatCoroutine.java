/*
 * Suspend lambda that calls ChatDialogFragment.finishChat for the host fragment it carries. It
 * completes in one step without suspending. ResultCheckCoroutine launches it on the main
 * dispatcher after the server reply has status 1.
 */
package app.dialog4;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FinishChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatDialogFragment host;

    public FinishChatCoroutine(ChatDialogFragment chatDialogFragment, Continuation<? super FinishChatCoroutine> continuation) {
        super(2, (Continuation) continuation);
        host=chatDialogFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> create) {
        // The new copy keeps the same host, so invoke always acts on the fragment given at
        // construction.
        return (Continuation<Unit>) (Continuation) new FinishChatCoroutine(host, (Continuation) create);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishChatCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failure handed in as the result is rethrown here, before finishChat can run.
        ResultKt.throwOnFailure(obj);
        ChatDialogFragment.finishChat(host);
        return Unit.INSTANCE;
    }
}
