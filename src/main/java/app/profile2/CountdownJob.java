/*
 * Coroutine body that counts down the sign-in view model's seconds field once per second. Each
 * remaining value is formatted by ChatUtils.formatSecondsHms and set on getLoading, and
 * loadSignInData is called when the field reaches zero. The loop index, the starting count and the
 * view model are stored in I$1, I$0 and L$0 before each delay, so a resume (label 1) can restore
 * them and continue the loop.
 */
package app.profile2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.game3.ChatUtils;

public final class CountdownJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int I$1;
    public SignInViewModel L$0;
    public int label;
    public int I$0;
    public final SignInViewModel this$0;

    public CountdownJob(SignInViewModel signInViewModel, Continuation<? super CountdownJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = signInViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountdownJob(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CountdownJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Ticks done so far; it starts at 0 on the first run and is restored from I$1 on resume.
        int i = 0;
        SignInViewModel signInViewModel;
        int count;
        if (state != 0) {
            if (state != 1) {
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                throw new IllegalStateException(message);
            }
            // Restores the loop state saved before the delay, then falls into the loop to do the
            // tick that the delay was waiting for.
            i = this.I$1;
            count = this.I$0;
            signInViewModel = this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            signInViewModel = this.this$0;
            // count is read once at the start; later changes to seconds do not change how
            // many ticks run. With 0 or less, it returns at once.
            count = signInViewModel.seconds;
            if (i >= count) {
                return Unit.INSTANCE;
            }
            this.L$0 = signInViewModel;
            this.I$0 = count;
            this.I$1 = i;
            this.label = 1;
            if (DelayKt.delay(1000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // Tick once per second until the starting number of seconds has passed
        do {
            int remaining = --signInViewModel.seconds;
            signInViewModel.getLoading().setValue(ChatUtils.formatSecondsHms(remaining));
            // Only an exact zero triggers the reload. With seconds at 3 the ticks show 2, 1 and 0,
            // and the third tick calls loadSignInData just before i reaches count and the job
            // ends.
            if (signInViewModel.seconds == 0) {
                signInViewModel.loadSignInData();
            }
            if (++i >= count) {
                return Unit.INSTANCE;
            }
            this.L$0 = signInViewModel;
            this.I$0 = count;
            this.I$1 = i;
            this.label = 1;
        } while (DelayKt.delay(1000L, this) != coroutine_suspended);
        // Reached only when delay suspends; the loop then continues through the label 1 branch on
        // resume.
        return coroutine_suspended;
    }
}
