/*
 * Holds suspension state for GameCenterIntentHandler.handleIntent: the state label and the last
 * result. On resume it sets the label's sign bit and calls handleIntent again, with null
 * arguments, false and itself as the continuation.
 */
package app.notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class GameCenterIntentContinuation extends ContinuationImpl {
    public int label;
    public final GameCenterIntentHandler outer;
    public Object result;

    public GameCenterIntentContinuation(GameCenterIntentHandler gameCenterIntentHandler, Continuation<? super GameCenterIntentContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = gameCenterIntentHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleIntent(null, null, false, this);
    }
}
