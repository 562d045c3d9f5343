/*
 * Continuation for RoomChatFragment.showTipAnimation that keeps its locals, two views and a start
 * X, across a suspension. On resume it stores the result, flags its state and re-enters
 * showTipAnimation with itself as the continuation.
 */
package app.liveroom.ui;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state machine for coroutine suspend point in showTipAnimation.
 */
public final class ResumeContinuation extends ContinuationImpl {
    public View swipeView;
    public View anchorView;
    public Object result;
    public float startX;
    public int continuationState;
    public final RoomChatFragment owner;

    public ResumeContinuation(RoomChatFragment owner, Continuation<? super ResumeContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of continuationState while keeping all of its other bits.
        this.continuationState |= Integer.MIN_VALUE;
        return RoomChatFragment.showTipAnimation(this.owner, this);
    }
}
