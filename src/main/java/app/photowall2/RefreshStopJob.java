/*
 * Coroutine body that ends a pull-to-refresh after a fixed pause. It logs once, waits 2000 ms,
 * then turns off the fragment's SwipeRefreshLayout spinner and logs again. State 0 writes the
 * first log and starts the wait. State 1 is the resume after the wait, and both paths fall through
 * to the stop step.
 */
package app.photowall2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config13.Logger2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class RefreshStopJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PhotoWallFragment2 this$0;

    public RefreshStopJob(PhotoWallFragment2 photoWallFragment2, Continuation<? super RefreshStopJob> completion) {
        super(2, (Continuation) completion);
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshStopJob(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RefreshStopJob) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            // Rethrows a failure from the wait, such as cancellation, so the spinner is left as it
            // is and the second log is skipped.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            String tag = Logger2.TAG;
            Logger2.log("unt downco", 8, 10, "unt downco".substring(0, 8), "-imagedq".substring(6, 8) + "-imagedq".substring(0, 6));
            // Set before delay so the resumed call does not repeat the first log.
            this.state = 1;
            if (DelayKt.delay(2000L, this) == object2) {
                return object2;
            }
        }
        SwipeRefreshLayout layout = this.this$0.swipeRefreshLayout;
        // The layout field may be null; only the spinner step is then skipped, and the log still
        // runs.
        if (layout != null) {
            layout.setRefreshing(false);
        }
        String tag = Logger2.TAG;
        Logger2.log("ipeLayout?.isRefreshing = falsesw", 31, 33, "ipeLayout?.isRefreshing = falsesw".substring(0, 31), "-imagedq".substring(6, 8) + "-imagedq".substring(0, 6));
        return Unit.INSTANCE;
    }
}
