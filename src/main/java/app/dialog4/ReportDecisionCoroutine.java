/*
 * Coroutine body that asks for a report reason and then files the report. State 0 suspends in
 * ReportHelper.showReasonDialog, and state 1 receives the ReportChoice. State 2 is reached after
 * ReportSubmitter.reportUser suspends. The state field records where to continue when the
 * coroutine is resumed.
 */
package app.dialog4;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportDecisionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final FragmentActivity activity;
    public final String userId;

    public ReportDecisionCoroutine(FragmentActivity activity, String userId, Continuation<? super ReportDecisionCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ReportDecisionCoroutine(this.activity, this.userId, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance and runs it from state 0 with Unit as the first result, so each
        // invocation starts from the beginning.
        return ((ReportDecisionCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        // Any state other than 0, 1 or 2 throws IllegalStateException; states 1 and 2 first
        // rethrow a failure carried in result.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    int split = 47 - 2 % 47;
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(s);
                    throw new IllegalStateException(s1);
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // The state is set before the call so that, if the dialog suspends, the resume enters
            // the state 1 branch and falls through to the choice check.
            this.state = 1;
            result = ReportHelper.showReasonDialog(this.activity, this);
            if (result == suspended) {
                return suspended;
            }
        }

        if ((ReportChoice) result == ReportChoice.Cancel) {
            return Unit.INSTANCE;
        }
        ReportSubmitter submitter = ReportSubmitter.INSTANCE;
        // The reason is read from the static ReportHelper.reportReason, which the reason dialog
        // writes just before it resumes with its choice.
        String reason = ReportHelper.reportReason;
        this.state = 2;
        // If reportUser finishes without suspending, Unit is returned here; otherwise the
        // coroutine resumes in state 2 and returns Unit there.
        if (submitter.reportUser(this.userId, reason, this) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }
}
