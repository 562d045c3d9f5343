/*
 * Coroutine body that calls repeatOnLifecycle on the owner's lifecycle with STARTED. A new
 * MatchCountJob run starts each time the fragment reaches STARTED and is cancelled when it drops
 * below it. The body returns Unit once repeatOnLifecycle finishes, which happens when the
 * lifecycle is destroyed. Label 0 makes the call, label 1 is the resumption, and other labels
 * throw.
 */
package app.photowall2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartedCollectorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final PhotoWallFragment owner;

    public StartedCollectorJob(PhotoWallFragment owner, Continuation<? super StartedCollectorJob> continuation) {
        super(2, (Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StartedCollectorJob(owner, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StartedCollectorJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                throw new IllegalStateException(s1);
            }
            // throwOnFailure rethrows a failure of repeatOnLifecycle, including cancellation of
            // the outer scope.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Lifecycle.State state = Lifecycle.State.STARTED;
            PhotoWallFragment owner = this.owner;
            // Passing a null continuation makes block a template: repeatOnLifecycle calls it
            // through invoke, and create gives each run a fresh instance starting at label 0.
            MatchCountJob block = new MatchCountJob(owner, null);
            this.label = 1;
            Object outcome = RepeatOnLifecycleKt.repeatOnLifecycle(owner.getLifecycle(), state, block, this);
            // Any outcome other than suspended is treated as Unit, so only a suspended outcome
            // makes this method return and wait for resumption.
            if ((outcome != suspended ? Unit.INSTANCE : outcome) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
