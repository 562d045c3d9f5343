/*
 * Coroutine body that writes one percentage into the holder's CustomProgressView.
 * ProgressAnimationTask runs it on the main dispatcher. create and invoke copy the captured holder
 * and value into a new instance bound to the continuation, and invokeSuspend has no suspension
 * point.
 */
package live.room.ui;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;

public final class ProgressUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Percentage computed by ProgressAnimationTask; it is not clamped here.
     */
    public final float progress;
    public final WishGiftBtnController holder;

    public ProgressUpdateTask(WishGiftBtnController holder, float progress, Continuation<? super ProgressUpdateTask> continuation) {
        super(2, (Continuation) continuation);
        this.holder = holder;
        this.progress = progress;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProgressUpdateTask(this.holder, this.progress, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressUpdateTask) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CustomProgressView customProgressView = this.holder.progressView;
        // When the progress view is absent, the method returns null instead of Unit. The caller
        // compares the result only with COROUTINE_SUSPENDED, so either value lets its loop
        // continue.
        if (customProgressView != null) {
            customProgressView.setProgress(this.progress);
            return Unit.INSTANCE;
        }
        return null;
    }
}
