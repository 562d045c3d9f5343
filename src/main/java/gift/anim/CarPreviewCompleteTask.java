/*
 * Suspend lambda that runs when the car preview animation finishes. It hides the dialog's loading
 * container and dismisses the dialog when the animation did not succeed, so a successful run
 * leaves the dialog open. invoke builds a fresh copy through create and runs its body at once.
 */
package gift.anim;

import app.ui.binding.LoadingBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.ui4.ViewUtils;

public final class CarPreviewCompleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GiftAnimDialog callback;
    /**
     * Value reported by AnimEffectView.onFinish.
     */
    public final boolean val$success;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption before touching any views.
        ResultKt.throwOnFailure(obj);
        GiftAnimDialog dialog = this.callback;
        LoadingBinding loadingBinding = dialog.binding;
        ViewUtils.setGone(loadingBinding.container);
        // Only an unsuccessful animation closes the dialog.
        if (!this.val$success) {
            dialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance, so the captured dialog and flag are never shared
        // across runs.
        return ((CarPreviewCompleteTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new CarPreviewCompleteTask(this.callback, this.val$success, (Continuation) cVar);
    }

    public CarPreviewCompleteTask(GiftAnimDialog dialog, boolean z, Continuation<? super CarPreviewCompleteTask> cVar) {
        // Arity 2 matches Function2: a receiver plus the continuation.
        super(2, (Continuation) cVar);
        this.callback = dialog;
        this.val$success = z;
    }
}
