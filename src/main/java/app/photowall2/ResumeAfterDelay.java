/*
 * Coroutine body for the PhotoWallFragment held in host. It waits 300 ms and then calls
 * loadVisibleImages on that fragment. State 0 starts the wait and state 1 is the resume; both
 * paths reach the load, so it runs once per completed run.
 */
package app.photowall2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResumeAfterDelay extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PhotoWallFragment host;

    public ResumeAfterDelay(PhotoWallFragment host, Continuation<? super ResumeAfterDelay> completion) {
        super(2, (Continuation) completion);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a new instance for the same host, so each launch starts at state 0.
        return (Continuation<Unit>) (Continuation) new ResumeAfterDelay(this.host, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ResumeAfterDelay) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            // Rethrows a failure from the wait, such as cancellation, so no image load follows it.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // Set before delay so the resume enters the state-1 branch instead of waiting again.
            this.state = 1;
            if (DelayKt.delay(300L, this) == object2) {
                return object2;
            }
        }
        PhotoWallFragment.loadVisibleImages(this.host);
        return Unit.INSTANCE;
    }
}
