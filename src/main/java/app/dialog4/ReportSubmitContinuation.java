/*
 * Suspension frame for ReportSubmitter.reportAndMaybeBlock. It keeps userId, shouldBlock and the
 * resumed result between states. The state field carries the step plus a resume flag in its high
 * bit.
 */
package app.dialog4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportSubmitContinuation extends ContinuationImpl {
    public String userId;
    public boolean shouldBlock;
    public Object result;
    public ReportSubmitter savedReporter;
    public int state;
    public final ReportSubmitter outer;

    public ReportSubmitContinuation(ReportSubmitter outer, Continuation<? super ReportSubmitContinuation> completion) {
        super((Continuation) completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= 0x80000000;
        // Re-enters with null, null and false; because the flag is set, the method reads the real
        // values from this frame.
        return this.outer.reportAndMaybeBlock(null, null, this, false);
    }
}
