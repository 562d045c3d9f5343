package app.lifecycle2;

import basics.ResultChecks;
import basics.UnitValue;

import continuations.SuspendContinuation;

import functions.Lambda2;

import lambdas.SuspendBlock;

import app.startup.SharedState;

import java.util.ArrayList;

/**
 * Runs every shared pending task in order on the calling dispatcher; the item is carried along but
 * not read.
 */
public final class PendingTaskRunner extends SuspendBlock implements Lambda2 {
    public final Object item;

    public PendingTaskRunner(Object obj, SuspendContinuation continuation) {
        super(2, continuation);
        this.item = obj;
    }

    @Override
    public final SuspendContinuation<UnitValue> create(Object obj, SuspendContinuation<?> continuation) {
        return (SuspendContinuation<UnitValue>) (SuspendContinuation) new PendingTaskRunner(this.item, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingTaskRunner) create(scope, (SuspendContinuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultChecks.throwOnFailure($result);
        // Iterates the shared list directly, so it must not be changed while this loop runs.
        for (PendingTask pendingTask : (ArrayList<PendingTask>) SharedState.entries) {
            pendingTask.execute();
        }
        return UnitValue.INSTANCE;
    }
}
