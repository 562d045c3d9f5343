/*
 * Holds suspension state for GameCenterIntentHandler.handleGameCenterOrRecommend: the state label
 * and the last result. On resume it sets the label's sign bit and calls that method again, with
 * null arguments and itself as the continuation.
 */
package app.notification;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class GameCenterRecommendContinuation extends ContinuationImpl {
    public int label;
    public final GameCenterIntentHandler outer;
    public Object result;

    public GameCenterRecommendContinuation(GameCenterIntentHandler gameCenterIntentHandler, Continuation<? super GameCenterRecommendContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = gameCenterIntentHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.handleGameCenterOrRecommend(null, null, this);
    }
}
