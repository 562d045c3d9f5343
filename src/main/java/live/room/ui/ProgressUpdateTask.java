package live.room.ui;

import continuations.Continuation2;
import core.ResultKt;
import core.Unit;
import coroutines.CoroutineScope;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambda;
import jalsazo.camvideo.live.lib_commons.widget.CustomProgressView;

/**
 * Sets the wish-gift progress view to one precomputed percent on the calling dispatcher.
 */
public final class ProgressUpdateTask extends SuspendLambda implements Function2 {
    public final float progress;
    public final WishGiftBtnController holder;

    public ProgressUpdateTask(WishGiftBtnController holder, float progress, Continuation2<? super ProgressUpdateTask> continuation) {
        super(2, (Continuation2) continuation);
        this.holder = holder;
        this.progress = progress;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new ProgressUpdateTask(this.holder, this.progress, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProgressUpdateTask) (Object) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CustomProgressView customProgressView = this.holder.progressView;
        // A missing view returns null in place of Unit; the caller only compares the result to the
        // suspended marker.
        if (customProgressView != null) {
            customProgressView.setProgress(this.progress);
            return Unit.INSTANCE;
        }
        return null;
    }
}
