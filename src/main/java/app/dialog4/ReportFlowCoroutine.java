/*
 * Coroutine body started by ReportHelper.launchReport. It shows a choice dialog, waits for a
 * ReportOption, and then runs either the report flow or the block flow. State 0 shows the dialog
 * and state 1 holds the option. State 2 follows ReportHelper.reportWithDialog and state 3 follows
 * ReportHelper.confirmAndReport. After the report flow the optional StateListener gets onEnter,
 * after the block flow it gets onExit, and any other option ends without calling it.
 */
package app.dialog4;

import androidx.fragment.app.FragmentActivity;

import app.core4.StateListener;
import app.dialog3.CustomDialogs;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReportFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final FragmentActivity activity;
    public final String userId;
    public final StateListener listener;

    public ReportFlowCoroutine(FragmentActivity activity, String userId, StateListener listener, Continuation<? super ReportFlowCoroutine> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        String userId = this.userId;
        StateListener listener = this.listener;
        return (Continuation<Unit>) (Continuation) new ReportFlowCoroutine(this.activity, userId, listener, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ReportFlowCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.state;
        StateListener listener = this.listener;
        FragmentActivity activity = this.activity;
        // The two labelled blocks route completion: leaving afterBlock falls into the onExit call,
        // while leaving afterReport jumps past it to onEnter.
        afterReport: {
            afterBlock: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // A state other than 0 to 3 throws IllegalStateException.
                            if (label != 3) {
                                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(s);
                                throw new IllegalStateException(s1);
                            }
                            // Resumed after confirmAndReport suspended: a failure is rethrown,
                            // otherwise completion is reported through onExit.
                            ResultKt.throwOnFailure(result);
                            break afterBlock;
                        }
                        // Resumed after reportWithDialog suspended: a failure is rethrown,
                        // otherwise onEnter is called.
                        ResultKt.throwOnFailure(result);
                        break afterReport;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.state = 1;
                    String reason = ReportHelper.reportReason;
                    SafeContinuation safe = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
                    CustomDialogs.showCustomDialog(activity, new ReportBlockChoice(safe), false);
                    // The wrapper holds this coroutine's intercepted continuation, and
                    // ReportBlockChoice receives it. getOrThrow returns the option if the wrapper
                    // was already resumed, and otherwise returns the suspended marker.
                    result = safe.getOrThrow();
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ReportOption option = (ReportOption) result;
                String userId = this.userId;
                // Example: Report sets state 2 and, if reportWithDialog completes at once, breaks
                // straight to onEnter. Block sets state 3, and its plain break leaves the switch
                // and then afterBlock, so onExit runs.
                switch (option) {
                    case Report:
                        this.state = 2;
                        if (ReportHelper.reportWithDialog(activity, userId, this) == suspended) {
                            return suspended;
                        }
                        break afterReport;
                    case Block:
                        this.state = 3;
                        if (ReportHelper.confirmAndReport(activity, userId, this) == suspended) {
                            return suspended;
                        }
                        break;
                    default:
                        // Any other option ends the coroutine without notifying the listener.
                        return Unit.INSTANCE;
                }
            }
            if (listener != null) {
                listener.onExit();
            }
            return Unit.INSTANCE;
        }
        if (listener != null) {
            listener.onEnter();
        }
        return Unit.INSTANCE;
    }
}
