/*
 * Continuation used when a PlayerState suspend step pauses: it keeps the resume result, sets the
 * sign bit of resultFlags, and re-enters PlayerState.resumeState with itself.
 */
package app.dialog4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {

    public int resultFlags;
    public Object result;
    public final PlayerState owner;

    public SuspendStateMachine(PlayerState playerState, Continuation<? super SuspendStateMachine> continuation) {
        super((Continuation) continuation);
        owner=playerState;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        result=obj;
        resultFlags |= Integer.MIN_VALUE; /*-2147483648*/
        return PlayerState.resumeState(owner, this);
    }
}
