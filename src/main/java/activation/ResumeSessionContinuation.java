/*
 * Holds the suspended point of InstallTracker.requestActivation. When resumed, invokeSuspend
 * stores the delivered value, sets the sign bit of state and calls requestActivation again with
 * this same continuation object.
 */
package activation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSessionContinuation extends ContinuationImpl {
    /**
     * Value this continuation was resumed with, stored before requestActivation is re-entered.
     */
    public Object result;
    public InstallTracker pendingSession;
    public final InstallTracker session;
    public int state;

    public ResumeSessionContinuation(
        InstallTracker session,
        Continuation<? super ResumeSessionContinuation> continuation) {
        super((Continuation) continuation);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.session.requestActivation(this);
    }
}
