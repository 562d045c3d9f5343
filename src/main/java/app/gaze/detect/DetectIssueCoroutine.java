/*
 * Runs one reported issue through a detector as a restartable suspend lambda and hands the
 * resulting status to an optional callback. invoke builds a fresh copy through create and starts
 * it with Unit. invokeSuspend is a two-state machine: state 0 calls handleDetectIssue with this
 * object as the continuation and either returns the suspension marker or falls through; state 1 is
 * the re-entry after that suspension. Either way the result is cast to DetectStatus, replaced by a
 * default when null, and passed to the callback.
 */
package app.gaze.detect;

import app.gaze.core.GazeDetector;
import app.report2.DetectStatus;
import app.report2.ReportEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DetectIssueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReportEvent issue;
    public final GazeDetector detector;
    public final Function1<DetectStatus, Unit> function;
    /**
     * Resume point: 0 before handleDetectIssue is called, 1 after it; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int state;

    public DetectIssueCoroutine(GazeDetector detector, ReportEvent issue, Function1 function, Continuation completion) {
        super(2, completion);
        this.detector = detector;
        this.issue = issue;
        this.function = function;
    }

    @Override
    public final Continuation<Unit> create(Object data, Continuation<?> completion) {
        ReportEvent issue = this.issue;
        Function1<DetectStatus, Unit> function = this.function;
        // Each start gets a new instance, so its state counter begins at 0 on every invocation.
        return (Continuation<Unit>) (Continuation) new DetectIssueCoroutine(detector, issue, function, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DetectIssueCoroutine) (Continuation) (create(p1, (Continuation<?>) p2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call so that, if handleDetectIssue suspends and later resumes
                // this continuation, execution enters case 1 instead of calling the detector a
                // second time.
                this.state = 1;
                result = detector.handleDetectIssue(this.issue, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }

        DetectStatus r = (DetectStatus) result;
        Function1<DetectStatus, Unit> function = this.function;
        if (function != null) {
            if (r == null) {
                // The base detector's handleDetectIssue returns null, so in that case the callback
                // receives a status built from the issue, 0 and an empty string; with no callback
                // the result is simply dropped.
                r = new DetectStatus(issue, 0, "");
            }
            function.invoke(r);
        }
        return Unit.INSTANCE;
    }
}
