/*
 * Coroutine body that clears the cached gift entry for a tab key and then asks GiftRepository to
 * load gifts for that key, suspending while the load runs. label tracks progress: 0 is a fresh
 * start, 1 means the load call was made, and any other value throws IllegalStateException.
 */
package app.chat3;

import app.follow5.GiftRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ChatLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public ChatLoadCoroutine(int i, Continuation completion) {
        super(i, completion);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each launch gets a fresh instance with label 0. The scope argument is not kept, because
        // the body captures no state.
        return (Continuation<Unit>) (Continuation) new ChatLoadCoroutine(2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke builds that fresh instance and runs it at once with Unit as the initial result.
        return ((ChatLoadCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object jsonStr) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means the coroutine resumed after loadGifts suspended. throwOnFailure rethrows
        // any error the load produced; otherwise the body simply finishes.
        if (i != 0) {
            if (i != 1) {
                String prefix = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                // The message text is the literal with its last two characters moved to the front.
                String suffix = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(prefix);
                throw new IllegalStateException(suffix);
            }
            ResultKt.throwOnFailure(jsonStr);
        } else {
            ResultKt.throwOnFailure(jsonStr);

            GiftRepository repo = GiftRepository.INSTANCE;
            String prefix = "im".substring(0, 2);
            // substring(2, 2) yields an empty string, so the key equals the two-character literal.
            String tabKey = "im".substring(2, 2).concat(prefix);

            // Stores null under the key in the gift cache before the reload is requested.
            GiftRepository.INSTANCE.getGiftCache().put(tabKey, null);

            prefix = "im".substring(0, 2);
            tabKey = "im".substring(2, 2).concat(prefix);
            // label is set before the call, so a resume after suspension lands in the label 1
            // branch.
            this.label = 1;

            // The group key is the default empty one; a suspended result is passed straight up to
            // the caller.
            if (repo.loadGifts(false, tabKey, true, "", null, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
