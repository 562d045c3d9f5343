package app.live.action;

import continuation.Resumable;

import coroutines.Scope;

import functions.Lambda2;

import lambda.SuspendBlock;

import results.ResultChecks;
import results.VoidResult;

import app.live.ui2.RtcStatsReporter;

/**
 * Runs on the main dispatcher after a non-normal, non-party room starts and only stops the stats
 * timer.
 */
public final class StartLiveFollowUpTask extends SuspendBlock implements Lambda2 {

    @Override
    public final Resumable<VoidResult> create(Object obj, Resumable<?> continuation) {
        return (Resumable<VoidResult>) (Resumable) new StartLiveFollowUpTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLiveFollowUpTask) (Object) create((Scope) obj, (Resumable) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before touching the timer.
        ResultChecks.throwOnFailure(obj);
        RtcStatsReporter.stopTimer();
        return VoidResult.INSTANCE;
    }

    public StartLiveFollowUpTask(int arity, Resumable continuation) {
        super(arity, continuation);
    }
}
