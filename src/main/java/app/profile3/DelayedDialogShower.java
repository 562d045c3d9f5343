package app.profile3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.YieldKt;

/**
 * Yields once to the dispatcher and then shows the seat dialog.
 */
public final class DelayedDialogShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public int step;
    public final MeFragment screen;

    public DelayedDialogShower(MeFragment screen, Continuation<? super DelayedDialogShower> completion) {
        super(2, (Continuation) completion);
        this.screen = screen;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedDialogShower(this.screen, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DelayedDialogShower) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Step 0 suspends on the yield and step 1 resumes after it. Any other value is an illegal
        // resume.
        int i = this.step;
        if (i == 0) {
            ResultKt.throwOnFailure($result);
            this.step = 1;
            if (YieldKt.yield(this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        } else if (i != 1) {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        } else {
            ResultKt.throwOnFailure($result);
        }
        // The dialog is shown on whatever dispatcher the yield resumes on, and nothing here checks
        // whether the screen is still attached.
        this.screen.getSeatDialog().show();
        return Unit.INSTANCE;
    }
}
