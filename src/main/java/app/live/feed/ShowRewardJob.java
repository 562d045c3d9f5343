/*
 * One-step coroutine body that awaits ReportHelper.reportWithDialog for the stored activity and
 * tag and then finishes with Unit. The label field records whether that call has already been
 * issued: 0 means the first run, 1 means this object is being resumed with the call's result, and
 * any other value is rejected with an IllegalStateException.
 */
package app.live.feed;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import app.dialog4.ReportHelper;

public final class ShowRewardJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the report call, 1 once it has been issued.
     */
    public int label;
    public final FragmentActivity activity;
    public final String tag;

    public ShowRewardJob(FragmentActivity activity, String tag, Continuation<? super ShowRewardJob> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ShowRewardJob(this.activity, this.tag, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowRewardJob)(Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // 2 % 47 is 2, so i is 45 and the message is the literal with its last two characters
            // moved to the front.
            int i = 47 - 2 % 47;
            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, i);
            String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(i, 47).concat(s);
            throw new IllegalStateException(s2);
        }
        ResultKt.throwOnFailure(result);
        // Set before the call so that, if it suspends, the resumed invocation takes the state 1
        // branch instead of repeating the call.
        this.label = 1;
        // Passing this as the continuation means a suspended call later re-enters invokeSuspend,
        // where the result is only checked for failure.
        if (ReportHelper.reportWithDialog(this.activity, this.tag, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
