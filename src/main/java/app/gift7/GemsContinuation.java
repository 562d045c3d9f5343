/*
 * Continuation frame for UserActionReporter.fetchUserActionConfig: when resumed, it stores the
 * incoming result and re-enters that method with itself.
 */
package app.gift7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GemsContinuation extends ContinuationImpl {
    public int result;
    public Object resume;
    public final UserActionReporter this$0;

    public GemsContinuation(UserActionReporter userActionReporter, Continuation<? super GemsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = userActionReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resume = obj;
        // Sets the sign bit of the label, which in the Kotlin suspend convention marks a
        // resumption rather than a fresh call.
        this.result |= Integer.MIN_VALUE;
        UserActionReporter instance = UserActionReporter.INSTANCE;
        return this.this$0.fetchUserActionConfig(this);
    }
}
