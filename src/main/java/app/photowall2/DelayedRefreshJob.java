/*
 * Coroutine body that waits 300 ms and then asks PhotoWallFragment2 to load pictures for the users
 * currently visible. State 0 starts the wait and state 1 is the resume after it. The load follows
 * both paths, so it runs once whether the delay suspended or returned at once.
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

public final class DelayedRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PhotoWallFragment2 this$0;

    public DelayedRefreshJob(PhotoWallFragment2 photoWallFragment2, Continuation<? super DelayedRefreshJob> completion) {
        super(2, (Continuation) completion);
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DelayedRefreshJob(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((DelayedRefreshJob) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            // Rethrows a failure delivered on resume, such as cancellation during the wait, so the
            // load is skipped for a cancelled job.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            // Set before delay so the resumed call takes the state-1 branch.
            this.state = 1;
            if (DelayKt.delay(300L, this) == object2) {
                return object2;
            }
        }
        PhotoWallFragment2.loadVisibleUserPics(this.this$0);
        return Unit.INSTANCE;
    }
}
