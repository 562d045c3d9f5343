/*
 * Coroutine that waits for ConnectManager.backoffMillis and then calls
 * ConnectManager.resumeConnect. Label 0 means not started, 1 means the delay has finished and 2
 * means resumeConnect has finished after suspending.
 */
package app.connect;

import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Waits for the backoff delay, then resumes the pending connect.
 */
public final class ResumeConnectTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * The arity is passed through as given, but create always uses 2.
     */
    public ResumeConnectTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumeConnectTask(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResumeConnectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);

                // The delay is read once at the start, so changes to backoffMillis during the wait
                // do not shorten or lengthen it. With a value of 0 or less, delay returns without
                // suspending.
                long timeout = ConnectManager.backoffMillis;
                this.label = 1;
                if (DelayKt.delay(timeout, this) == suspended) {
                    return suspended;
                }
                break;

            case 1:
                ResultKt.throwOnFailure(result);
                break;

            case 2:
                ResultKt.throwOnFailure(result);
                // Resumed after resumeConnect suspended and completed, so nothing is left to do.
                return Unit.INSTANCE;

            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        // after backoff, resume connect
        ConnectManager manager = ConnectManager.INSTANCE;
        this.label = 2;
        // resumeConnect may finish at once, and then this coroutine completes in the same call.
        if (ConnectManager.resumeConnect(manager, this) == suspended) {
            return suspended;
        }

        return Unit.INSTANCE;
    }
}
