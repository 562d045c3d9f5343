/*
 * Holds the suspended state of a static MainActivity helper: each resume stores the incoming
 * result in result, sets the top bit of label, and calls that helper again with this object and
 * the same activity, so the helper can continue from its saved state.
 */
package app.reward;

import app.main.activity.MainActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MainActivity this$0;

    public ActivityStateContinuation(MainActivity mainActivity, Continuation<? super ActivityStateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MainActivity.checkReviewStatus(this.this$0, this);
    }
}
