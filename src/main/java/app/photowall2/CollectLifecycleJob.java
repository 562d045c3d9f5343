/*
 * Coroutine body that ties the follow-count collection to the fragment's lifecycle. It hands a
 * fresh SharedFlowCollectJob to repeatOnLifecycle with STARTED, which runs that block each time
 * the fragment reaches STARTED and cancels it when the fragment drops below. The state field
 * drives a two-step state machine: 0 makes the call, and 1 is the resume after repeatOnLifecycle
 * returns when the lifecycle is destroyed.
 */
package app.photowall2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CollectLifecycleJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PhotoWallFragment2 this$0;

    public CollectLifecycleJob(PhotoWallFragment2 photoWallFragment2, Continuation<? super CollectLifecycleJob> completion) {
        super(2, (Continuation) completion);
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets a new instance for the same fragment, so its state field begins at 0.
        return (Continuation<Unit>) (Continuation) new CollectLifecycleJob(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((CollectLifecycleJob) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                // Only states 0 and 1 exist, so any other value means the continuation was resumed
                // out of order.
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            Lifecycle.State minState = Lifecycle.State.STARTED;
            PhotoWallFragment2 fragment = this.this$0;
            SharedFlowCollectJob block = new SharedFlowCollectJob(fragment, null);
            // Set before the call so that, when the suspended call resumes, the state-1 branch
            // runs instead of starting over.
            this.state = 1;
            Object result = RepeatOnLifecycleKt.repeatOnLifecycle(fragment.getLifecycle(), minState, block, this);
            // Any finished result is mapped to Unit, so the test is true only when
            // repeatOnLifecycle actually suspended.
            if ((result != object2 ? Unit.INSTANCE : result) == object2) {
                return object2;
            }
        }
        return Unit.INSTANCE;
    }
}
