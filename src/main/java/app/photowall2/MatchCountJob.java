/*
 * Coroutine body that collects FollowStateHolder.countState with a MatchCountCollector bound to
 * the owner, so each new count updates the random-match view. A SharedFlow collection does not
 * complete normally, so the job ends through cancellation. Label 0 starts collecting, label 1 is
 * the resumption, and other labels throw.
 */
package app.photowall2;

import app.follow5.FollowStateHolder;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;

public final class MatchCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PhotoWallFragment owner;

    public MatchCountJob(PhotoWallFragment owner, Continuation<? super MatchCountJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MatchCountJob(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MatchCountJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                int i = 47 - 2 % 47;
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // On resumption throwOnFailure rethrows the failure, normally a CancellationException
            // when the surrounding scope stops collecting.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            MutableStateFlow<Integer> countState = FollowStateHolder.countState;
            SharedFlow flow = FollowStateHolder.countState;
            PhotoWallFragment owner = this.owner;
            MatchCountCollector collector = new MatchCountCollector<>(owner);
            // label is set before collect so that a suspended collection that later resumes goes
            // to the label 1 branch.
            this.label = 1;
            if (flow.collect(collector, this) == suspended) {
                return suspended;
            }
        }
        // Reached only if collect returns, which a SharedFlow collection does not do; the throw
        // marks that path as impossible.
        throw new KotlinNothingValueException();
    }
}
