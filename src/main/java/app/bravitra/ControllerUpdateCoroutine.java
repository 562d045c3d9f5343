/*
 * Runs a single suspendable step that decides whether the splash controller becomes ready. A
 * stored boolean, read with a default of true, lets it mark readiness at once. Otherwise it
 * suspends on the controller's confirmation and marks readiness only if that returns true. Both
 * paths set the controller and the static ChildFragmentSwitcher.ready flag together, so the two
 * stay in step.
 */
package app.bravitra;

import app.call.ChildFragmentSwitcher;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.kv.KvStore;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ControllerUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashController controller;
    /**
     * Resume point: 0 before the first run, 1 after awaiting confirmation; any other value throws.
     */
    public int label;

    public ControllerUpdateCoroutine(SplashController controller, Continuation<? super ControllerUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ControllerUpdateCoroutine(this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so the label always starts at 0; the
        // first argument must be a CoroutineScope or the cast fails.
        return ((ControllerUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            // The stored flag key is assembled from two pieces of the same literal
            String keyTail = "rst_review_since_3_0_1fi".substring(0, 22);
            String key = "rst_review_since_3_0_1fi".substring(22, 24).concat(keyTail);
            // A missing key counts as true, so readiness is granted without asking unless false
            // was stored.
            if (KvStore.getBoolean(key, Boolean.TRUE)) {
                int companionFlag = SplashController.companionFlag;
                this.controller.setReady(true);
                ChildFragmentSwitcher.ready = true;
                return Unit.INSTANCE;
            }
            // The label is set before the suspending call so that a resume enters the label-1
            // branch carrying the awaited value.
            this.label = 1;
            int companionFlag = SplashController.companionFlag;
            obj = this.controller.awaitConfirm(this);
            if (obj == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
            throw new IllegalStateException(message);
        }
        // The resumed value must be a Boolean; false leaves both the controller and the static
        // flag untouched.
        if (!((Boolean) obj).booleanValue()) {
            return Unit.INSTANCE;
        }
        int companionFlag = SplashController.companionFlag;
        this.controller.setReady(true);
        ChildFragmentSwitcher.ready = true;
        return Unit.INSTANCE;
    }
}
