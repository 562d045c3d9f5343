/*
 * Continuation holder for CallHelper.getCallUser that keeps the uid, a count, the state label and
 * the last result between suspensions. On resume it records the result, sets the sign bit of
 * label, and re-enters getCallUser with itself.
 */
package app.call3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadCallDataJob extends ContinuationImpl {

    public int count;
    public Object result;
    public int label;
    public String uid;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallHelper.getCallUser(0, null, this);
    }

    public LoadCallDataJob() {
        super(null);
        throw null;
    }

    public LoadCallDataJob(Continuation<? super LoadCallDataJob> continuation) {
        super((Continuation) continuation);
    }
}
