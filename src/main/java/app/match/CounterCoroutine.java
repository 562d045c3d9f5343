/*
 * Suspend lambda launched by AnimatorEndCoroutineLauncher that makes the number in infoText drift
 * while the MatchScrollFragment's observableState stays 0. Each resume adds a random step and
 * checks the state again before sleeping for another two seconds. Any exception, including a
 * non-numeric infoText, is printed and ends the coroutine with a normal return.
 */
package app.match;

import android.widget.TextView;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.ui.binding.SwipeCardBinding3;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

public final class CounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the first delay, 1 after any delay.
     */
    public int label;
    public final MatchScrollFragment viewModel;
    public final SwipeCardBinding3 binding;

    public CounterCoroutine(Continuation continuation, SwipeCardBinding3 swipeCardBinding3, MatchScrollFragment matchScrollFragment) {
        super(2, continuation);
        this.viewModel = matchScrollFragment;
        this.binding = swipeCardBinding3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance bound to the caller's continuation, sharing the same
        // binding and fragment.
        return (Continuation<Unit>) (Continuation) new CounterCoroutine(continuation, this.binding, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CounterCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // While the state stays 0, nudges the shown number by a random step every two seconds.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons uVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Resuming after a delay: a failed result such as cancellation is rethrown here, then
        // caught, printed and turned into a normal return.
        if (i != 0) {
            if (i == 1) {
                try {
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            } else {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            try {
                // The state is checked before the first wait, so a launch outside state 0 does
                // nothing at all.
                if (this.viewModel.observableState.get() != 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
                if (DelayKt.delay(2000L, this) == uVar) {
                    return uVar;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                return Unit.INSTANCE;
            }
        }
        try {
            do {
                TextView textView = this.binding.infoText;
                // Example: text "120" plus a random step of -7 gives "113". Steps are drawn from
                // -21 to 21 inclusive, so the value has no fixed bound in either direction.
                int iParseInt = Integer.parseInt(textView.getText().toString());
                IntRange intRangeSpec = new IntRange(-21, 21);
                textView.setText(String.valueOf(iParseInt + RangesKt.random(intRangeSpec, Random.Default)));
                if (this.viewModel.observableState.get() != 0) {
                    return Unit.INSTANCE;
                }
                this.label = 1;
            } while (DelayKt.delay(2000L, this) != uVar);
        } catch (Exception e3) {
            e3.printStackTrace();
            return Unit.INSTANCE;
        }
        // Reached only when a delay suspends; otherwise the loop ends by returning Unit once the
        // state leaves 0.
        return uVar;
    }
}
