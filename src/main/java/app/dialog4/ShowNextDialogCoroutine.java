/*
 * Coroutine body that runs the queue's startup permission dialog step once and finishes with Unit.
 * On the first run it sets label to 1 and calls showStartupPermissionDialog; if that call
 * suspends, the later resume enters case 1, which only checks for failure.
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

public final class ShowNextDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 once the permission dialog step has been started.
     */
    public int label;
    public final GuideDialogQueue dialogManager;

    public ShowNextDialogCoroutine(Continuation continuation, GuideDialogQueue guideDialogQueue) {
        super(2, continuation);
        this.dialogManager = guideDialogQueue;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance bound to the same queue starts at label 0, so each launch runs the step
        // afresh.
        return (Continuation<Unit>) (Continuation) new ShowNextDialogCoroutine(continuation, this.dialogManager);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh instance for the given continuation and starts it with Unit as the
        // initial result.
        return ((ShowNextDialogCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.dialogManager.showStartupPermissionDialog(this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Any label other than 0 or 1 is an invalid resume and throws
                // IllegalStateException.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        return Unit.INSTANCE;
    }
}
