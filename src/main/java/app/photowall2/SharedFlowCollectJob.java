/*
 * Coroutine body that collects FollowStateHolder.countState and pushes each count into the
 * fragment's random-match view through a ViewIntCollector. CollectLifecycleJob passes it to
 * repeatOnLifecycle. It therefore starts when the fragment reaches STARTED and is cancelled when
 * the fragment falls below it.
 */
package app.photowall2;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

import app.follow5.FollowStateHolder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SharedFlowCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final PhotoWallFragment2 this$0;

    public SharedFlowCollectJob(PhotoWallFragment2 photoWallFragment2, Continuation<? super SharedFlowCollectJob> completion) {
        super(2, (Continuation) completion);
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SharedFlowCollectJob(this.this$0, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SharedFlowCollectJob) (Object) this.create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int n = this.state;
        if (n != 0) {
            if (n != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            // Any failure passed on resume, such as the cancellation from repeatOnLifecycle, is
            // rethrown here.
            ResultKt.throwOnFailure(object);
        } else {
            ResultKt.throwOnFailure(object);
            MutableStateFlow<Integer> countFlow = FollowStateHolder.countState;
            // A state flow replays its current value to each new collector, so the view gets the
            // latest count right after every start, not only on later changes.
            SharedFlow flow = FollowStateHolder.countState;
            ViewIntCollector viewIntCollector = new ViewIntCollector<>(this.this$0);
            this.state = 1;
            // Collecting a shared flow never completes normally; it only suspends or throws.
            if (flow.collect(viewIntCollector, this) == object2) {
                return object2;
            }
        }
        // Marks the end as unreachable in normal flow, matching collect's Nothing return type.
        throw new KotlinNothingValueException();
    }
}
