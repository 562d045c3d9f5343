/*
 * A suspend lambda that emits one stored value into the source's MutableSharedFlow. create makes a
 * fresh copy bound to a new continuation, and invoke runs that copy. invokeSuspend is a two-state
 * machine: state 0 starts the emit, and state 1 finishes after a suspended emit resumes.
 */
package app.event3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

// Suspend lambda that emits a value into the source's flow
public final class EmitLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This is 0 before the emit starts and 1 once it has begun. Any other value is rejected by
     * invokeSuspend.
     */
    public int label;
    public final app.event3.EventFlowBase<Object> source;
    public final Object value;

    public EmitLambda(app.event3.EventFlowBase<Object> source, Object value, Continuation<? super EmitLambda> continuation) {
        super(2, (Continuation) continuation);
        this.source = source;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> continuation) {
        // A new instance starts with label 0, so each run emits once. The scope argument is not
        // used.
        EmitLambda lambda = new EmitLambda(this.source, this.value, (Continuation) continuation);
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EmitLambda lambda = (EmitLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation);
        // Unit is the initial result, because state 0 only checks it for a failure.
        Object invokeResult = lambda.invokeSuspend(Unit.INSTANCE);
        return invokeResult;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                MutableSharedFlow flow = this.source.flow;
                // The label is set before emit. If emit suspends and later resumes, the machine
                // then lands in case 1 instead of emitting the value a second time.
                this.label = 1;
                // When emit cannot finish at once it returns the suspension marker. Returning that
                // marker passes the suspension up to the caller.
                if (flow.emit(this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption this rethrows any failure from emit, and otherwise completes with
                // Unit.
                ResultKt.throwOnFailure(result);
                break;
            default: {
                // 2 % 47 is 2, so splitIndex is 45. The message is rebuilt by moving the last two
                // characters of the literal to the front.
                int splitIndex = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, splitIndex);
                String errorText = "ll to 'resume' before 'invoke' with coroutineca".substring(splitIndex, 47).concat(head);
                throw new IllegalStateException(errorText);
            }
        }
        return Unit.INSTANCE;
    }
}
