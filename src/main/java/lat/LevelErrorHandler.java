/*
 * Error step for the wearItem flow in BackgroundLevelCheck. Each invocation builds a new instance,
 * which emits Failure.Timeout on the view model's bagEvents and then reports the outcome through
 * BackgroundLevelCheck.trackBackgroundEvent with the saved level and background id. State 0 emits
 * and may suspend; state 1 resumes after that emit and goes straight to the report.
 */
package lat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class LevelErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final String backgroundId;

    public final int level;

    public final BagWearViewModel viewModel;

    public int state;

    public LevelErrorHandler(BagWearViewModel vm, String str, int i, Continuation<? super LevelErrorHandler> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = vm;
        this.backgroundId = str;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first two arguments are ignored and only the continuation is used, so every error
        // produces the same Timeout result.
        return new LevelErrorHandler(this.viewModel, this.backgroundId, this.level, ((Continuation) obj3)).invokeSuspend(Unit.INSTANCE);

    }

    @Override
    public final Object invokeSuspend(Object stateObj) {
        CoroutineSingletons obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        String str = this.backgroundId;
        BagWearViewModel bagWearViewModel = this.viewModel;

        if (i != 0) {
            if (i != 1) {
                // Evaluates to 45, because % binds tighter than -. An unknown state throws
                // IllegalStateException.
                int split = 47 - 2 % 47;
                String str3 = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                String str4 = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(str3);
                throw new IllegalStateException(str4);
            }
            ResultKt.throwOnFailure(stateObj);
        } else {
            ResultKt.throwOnFailure(stateObj);

            MutableSharedFlow<BackgroundState> bagEvents = bagWearViewModel.bagEvents;
            BackgroundState.Result2.Failure.Timeout timeout = BackgroundState.Result2.Failure.Timeout.INSTANCE;
            this.state = 1;
            if (bagEvents.emit(timeout, this) == obj) {
                return obj;
            }
        }
        // Evaluates to 3 for the same reason: 2 % 5 is 2.
        int split = 5 - 2 % 5;
        String str5 = "herot".substring(0, split);
        String str6 = "herot".substring(split, 5).concat(str5);
        BackgroundLevelCheck.trackBackgroundEvent(this.level, str, str6);
        return Unit.INSTANCE;
    }
}
