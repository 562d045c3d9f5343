/*
 * Coroutine body that runs GuideDialogQueue.checkAndShowUserGreetingDialog once and finishes with
 * Unit. It has two states. Label 0 makes the call. Label 1 is entered only if that call suspended
 * and later resumed, and at that point any failure it carried is rethrown.
 */
package app.dialog4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.internal.dialog.GuideDialogQueue;

public final class DialogSuspendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final GuideDialogQueue this$0;

    public DialogSuspendJob(final Continuation continuation, final GuideDialogQueue resultDialogHolder) {
        super(2, continuation);
        this.this$0 = resultDialogHolder;
    }

    @Override
    public final Continuation<Unit> create(final Object object, final Continuation<?> continuation) {
        // Each start gets a fresh copy bound to the same queue, beginning at label 0.
        return (Continuation<Unit>) (Continuation) new DialogSuspendJob(continuation, this.this$0);
    }

    @Override
    public final Object invoke(final Object value, final Object completion) {
        return ((DialogSuspendJob) (Object) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Since % binds tighter than -, i is 45; this throw covers every label other than
                // 0 and 1.
                int i = 47 - 2 % 47;
                final String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                final String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            ResultKt.throwOnFailure(o);
        }
        else {
            ResultKt.throwOnFailure(o);
            // Set before the call so that a resume of this object enters the label-1 branch and
            // not the call again.
            this.label = 1;
            if (this.this$0.checkAndShowUserGreetingDialog(this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return Unit.INSTANCE;
    }
}
