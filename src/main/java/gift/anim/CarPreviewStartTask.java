/*
 * Suspend lambda launched when the car preview animation starts. It makes the dialog's loading
 * container visible and writes a debug log with the current thread name, which shows where
 * BackgroundScope ran it. invoke creates a new instance through create and runs the body
 * immediately, and no step suspends.
 */
package gift.anim;

import app.ui.binding.LoadingBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.config13.Logger2;

import app.ui4.ViewUtils;

public final class CarPreviewStartTask
        extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Dialog whose loading binding is shown, despite the field's name.
     */
    public final GiftAnimDialog timer;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in on resumption before changing visibility.
        ResultKt.throwOnFailure(obj);
        LoadingBinding loadingBinding = this.timer.binding;
        ViewUtils.setVisible(loadingBinding.container);
        String tag = Logger2.logTag;
        // The tag and message are built by moving the last two characters of each literal to its
        // front. The tag literal matches the one used by CarPreviewAnimListener.
        String str = "terCarPreviewDialogEn".substring(0, 19);
        String str1 = "terCarPreviewDialogEn".substring(19, 21).concat(str);
        String str2 = "imEffectView onStart Thread 123 name=An".substring(0, 37);
        Logger2.d(str1, "imEffectView onStart Thread 123 name=An".substring(37, 39).concat(str2)
                + Thread.currentThread().getName());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs on a new instance carrying the same dialog.
        return ((CarPreviewStartTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new CarPreviewStartTask(this.timer, (Continuation) cVar);
    }

    public CarPreviewStartTask(GiftAnimDialog dialog, Continuation<? super CarPreviewStartTask> cVar) {
        // Arity 2 matches Function2: a receiver plus the continuation.
        super(2, (Continuation) cVar);
        this.timer = dialog;
    }
}
