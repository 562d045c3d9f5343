/*
 * Runs the owner's openWebSocket and returns its value unchanged as this coroutine's result. State
 * 0 means not started and 1 means resumed after openWebSocket suspended.
 */
package app.connect;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class WaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;

    public WaitCoroutine(WebSocketSession obj, Continuation cont) {
        super(2, cont);
        this.owner = obj;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation) (new WaitCoroutine(this.owner, completion));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WaitCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result;
        switch(this.state) {
            case 0:
                ResultKt.throwOnFailure(input);

                this.state = 1;
                // If openWebSocket returns at once, that value goes to the shared return below,
                // just as on the resumed path.
                result = this.owner.openWebSocket(this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(input);
                // On resume, the value openWebSocket delivered is the result itself.
                result = input;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }

        return result;
    }

    /**
     * Kept so create can bind a fresh instance to the same session.
     */
    public final WebSocketSession owner;
}
