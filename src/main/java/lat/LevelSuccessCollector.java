/*
 * Collector for the wearItem flow in BackgroundLevelCheck. For each value it receives, it emits
 * Success on the view model's bagEvents and then reports the outcome through trackBackgroundEvent.
 * collectSuccess is a resumable state machine whose state lives in a ResultContinuation. That
 * object is reused when the caller passes one back marked as resumed, and is created fresh
 * otherwise.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LevelSuccessCollector<T> implements FlowCollector {

    public final BagWearViewModel viewModel;

    public final String backgroundId;

    public final int level;

    public LevelSuccessCollector(BagWearViewModel vm, String backgroundId, int level) {
        this.viewModel = vm;
        this.backgroundId = backgroundId;
        this.level = level;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        // The emitted value is ignored; only the continuation is passed on.
        return collectSuccess(continuation);
    }

    public final Object collectSuccess(Continuation continuation) {
        ResultContinuation resultContinuation;
        // Reuse the caller's continuation when it is this collector's own resumed state.
        resolve: {
            if (continuation instanceof ResultContinuation) {
                resultContinuation = (ResultContinuation) continuation;
                int origLabel = resultContinuation.label;
                // The high bit marks a continuation coming back from a suspension. Clearing it
                // restores the real label, so label 1 resumes after the emit instead of starting
                // over.
                if ((origLabel & Integer.MIN_VALUE) != 0) {
                    resultContinuation.label = origLabel - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // Any other continuation, or one without the mark, gets wrapped in a new
            // ResultContinuation starting at label 0.
            resultContinuation = new ResultContinuation((LevelSuccessCollector<Object>) this, continuation);
        }

        Object result = resultContinuation.result;
        CoroutineSingletons suspendStart = CoroutineSingletons.COROUTINE_SUSPENDED;

        LevelSuccessCollector self;
        int label = resultContinuation.label;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            MutableSharedFlow<BackgroundState> bagEvents = this.viewModel.bagEvents;
            BackgroundState.Result2.Success success = BackgroundState.Result2.Success.INSTANCE;
            // The collector is saved in the continuation so that the label 1 branch can read the
            // background id and level after resuming.
            resultContinuation.flow = this;
            resultContinuation.label = 1;
            if (bagEvents.emit(success, resultContinuation) == suspendStart) {
                return suspendStart;
            }
            self = this;
        } else if (label == 1) {
            self = resultContinuation.flow;
            ResultKt.throwOnFailure(result);
        } else {
            String s2 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String s3 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s2);
            throw new IllegalStateException(s3);
        }
        String backgroundId = self.backgroundId;
        String v1 = "ccesssu".substring(0, 5);
        String v2 = "ccesssu".substring(5, 7).concat(v1);
        // Both the immediate path and the resumed path reach this report, so they report the same
        // way.
        BackgroundLevelCheck.trackBackgroundEvent(self.level, backgroundId, v2);
        return Unit.INSTANCE;
    }
}
