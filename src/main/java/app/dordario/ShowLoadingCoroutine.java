/*
 * Coroutine body launched by LoadingEffectListener.onFinish that sets the progress bar and the
 * image gone with ViewUtils.setGone. Like HideLoadingCoroutine, it creates a new instance for each
 * start and completes in one step without suspending.
 */
package app.dordario;

import android.widget.ImageView;
import android.widget.ProgressBar;

import app.ui4.ViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ProgressBar progressBar;

    public final ImageView imageView;

    public ShowLoadingCoroutine(ProgressBar progressBar, ImageView imageView, Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance, sharing the same two views.
        return (Continuation<Unit>) (Continuation) new ShowLoadingCoroutine(progressBar, imageView, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowLoadingCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before either view is touched.
        ResultKt.throwOnFailure(obj);
        ViewUtils.setGone(this.progressBar);
        ViewUtils.setGone(this.imageView);
        return Unit.INSTANCE;
    }
}
