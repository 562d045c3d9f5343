/*
 * Runs a suspending block with a fresh Receiver and drops any Exception from it, whether it is
 * thrown during the call or delivered when the block resumes this coroutine, so the coroutine
 * completes with Unit. In state 0 it creates the receiver, stores it, moves to state 1 and invokes
 * the block, returning the suspend marker if the block suspends. In state 1 it checks the resumed
 * result inside a try. Throwables that are not Exceptions are not caught and propagate.
 */
package app.call;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SafeInvokeTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The suspending block to run. create hands it unchanged to each fresh instance.
     */
    public final Function2<Receiver, Continuation<? super Unit>, Object> block;
    public int state;
    /**
     * Kept in a field because the resumed call in state 1 has no local receiver.
     */
    public Receiver receiver;

    public SafeInvokeTask(Function2<? super Receiver, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super SafeInvokeTask> continuation) {
        super(2, (Continuation) continuation);
        this.block = (Function2<Receiver, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SafeInvokeTask(this.block, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SafeInvokeTask) (Continuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (state) {
            case 0:
                ResultKt.throwOnFailure(obj);
                Receiver receiver = new Receiver();
                try {
                    Function2<Receiver, Continuation<? super Unit>, Object> function2 = block;
                    this.receiver = receiver;
                    // The state moves to 1 before the call, so a resumption after suspension takes
                    // the case 1 path.
                    state = 1;

                    obj = function2.invoke(receiver, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break;
                } catch (Exception e) {
                    // An Exception from the block is caught here and dropped, and the task still
                    // completes with Unit.
                    receiver.getClass();
                }
                break;

            case 1:
                receiver = this.receiver;
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    receiver.getClass();
                }
                break;

            // Any other state means the coroutine was resumed without being started, so it throws.
            default:
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + message);
        }
        return Unit.INSTANCE;
    }
}
