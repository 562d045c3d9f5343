/*
 * Coroutine body that sends one PendingTask through TaskSender.send and passes the resulting
 * ServerResponse to the task's onFinished callback. Label 0 starts the send. If send suspends, the
 * coroutine later resumes with label 1 and treats the resume value as the response. create builds
 * a fresh copy for each start, and invoke runs that copy from the beginning.
 */
package app.sync;

import app.net6.ServerResponse;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class SendJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TaskSender sender;
    public int label;
    public final PendingTask task;

    public SendJob(TaskSender taskSender, PendingTask task, Continuation<? super SendJob> continuation) {
        super(2, (Continuation) continuation);
        this.sender = taskSender;
        this.task = task;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SendJob(this.sender, this.task, (Continuation<? super SendJob>)continuation);
    }

    @Override
    public Object invoke(Object scope, Object cont) {
        return ((SendJob)(Object)this.create((CoroutineScope)scope, (Continuation<? super SendJob>)cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object resumeValue) {
        Object result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(this.label) {
            case 0: {
                // A failure passed in as the first resume value is rethrown before any work
                // starts.
                ResultKt.throwOnFailure(resumeValue);
                this.label = 1;

                result = TaskSender.send(this.sender, this.task, this);

                if(result == suspended) {
                    return suspended;
                }
                break;
            }

            case 1: {
                // A failed send arrives as a Result.Failure and is rethrown here, so onFinished
                // runs only when a response arrives.
                ResultKt.throwOnFailure(resumeValue);
                result = resumeValue;
                break;
            }

            // Any other label means resume was called on a coroutine that was never started.
            default: {
                String ll_msg = "ll to 'resume' before 'invoke' with coroutine";
                String ca_msg = "ca";

                throw new IllegalStateException(ca_msg.concat(ll_msg));
            }
        }

        ServerResponse response = (ServerResponse) result;
        TaskState state = TaskState.INIT;
        // Reached from both the immediate path and the resumed path, once per run.
        this.task.getOnFinished().invoke(response);

        return Unit.INSTANCE;
    }
}
