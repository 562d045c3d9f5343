/*
 * Waits 3.5 seconds, then moves to the main dispatcher to run ShowCloseButtonCoroutine, which
 * makes SmartMatchComponent's close button visible. The steps form a resumable state machine on
 * label: 0 starts the delay, 1 resumes after it, and 2 resumes after the main-thread work. If the
 * coroutine is cancelled during the delay, the close button is never shown.
 */
package app.call.ui2;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DelayedShowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final SmartMatchComponent host;

    public DelayedShowCoroutine(SmartMatchComponent component, Continuation<? super DelayedShowCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = component;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance, so label starts at 0.
        return (Continuation<Unit>) (Continuation) new DelayedShowCoroutine(this.host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DelayedShowCoroutine) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // label is set before delay, so the resumption continues at step 1.
            this.label = 1;
            // delay suspends without blocking a thread; 3500L is in milliseconds.
            if (DelayKt.delay(3500L, this) == cs) {
                return cs;
            }
        } else if (i == 1) {
            // After the delay, control falls through to the main-thread step below.
            ResultKt.throwOnFailure(obj);
        } else if (i == 2) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        } else {
            // Labels other than 0, 1 or 2 throw IllegalStateException.
            int split = 47 - 2 % 47;
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(message));
        }
        // The view change runs through withContext on the main dispatcher, so it happens on the
        // main thread.
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
        ShowCloseButtonCoroutine showCloseButton = new ShowCloseButtonCoroutine(this.host, null);
        // Step 2 has nothing left to do but return Unit once withContext has completed.
        this.label = 2;
        if (BuildersKt.withContext(mainDispatcher, showCloseButton, this) == cs) {
            return cs;
        }
        return Unit.INSTANCE;
    }

}
