/*
 * Suspend lambda that waits one second and then runs EndChatCoroutine on the main dispatcher. The
 * label field records where invokeSuspend paused: 0 before the delay, 1 after it, and 2 after the
 * switch to the main thread, so each resume continues from the right step. create builds a fresh
 * copy bound to the given completion, and invoke runs that copy from the start.
 */
package app.dialog4;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class DelayedLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedLaunchCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((DelayedLaunchCoroutine) (Object) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        // wait a second, then end the chat on the main dispatcher
        switch (label) {
            case 0 -> {
                ResultKt.throwOnFailure(o);
                label = 1;
                // Label is already 1 when delay suspends, so the resumed call falls through to the
                // main-thread step instead of waiting again.
                if (DelayKt.delay(1000L, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            case 1 -> ResultKt.throwOnFailure(o);
            case 2 -> {
                ResultKt.throwOnFailure(o);
                return Unit.INSTANCE;
            }
            default -> {
                int i = 47 - 2 % 47;
                String str = "ll to 'resume' before 'invoke' with coroutineca";
                throw new IllegalStateException(str.substring(i, 47).concat(str.substring(0, i)));
            }
        }

        EndChatCoroutine endChat = new EndChatCoroutine(2, null);
        // Setting 2 before the switch means a resume after EndChatCoroutine finishes returns at
        // once rather than launching it a second time.
        label = 2;
        if (BuildersKt.withContext(MainDispatcherLoader.dispatcher, endChat, this) == coroutineSuspended) {
            return coroutineSuspended;
        }

        return Unit.INSTANCE;
    }

    public DelayedLaunchCoroutine() {
        super(0);
        throw null;
    }

    public DelayedLaunchCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }
}
