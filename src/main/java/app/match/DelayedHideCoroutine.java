/*
 * Launched by AnimatorEndLauncher when the count animation ends. It writes a message into
 * nameText, waits two seconds, then sets the MatchScrollFragment's observableState to 2 and calls
 * resetProgress. The value 2 is the one StateChangeCallback handles by toggling the SVGA overlay
 * and logging an event. Label 0 runs the first half, and label 1 runs the rest after the delay.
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

public final class DelayedHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SwipeCardBinding3 binding;
    public final MatchScrollFragment viewModel;

    public DelayedHideCoroutine(Continuation continuation, SwipeCardBinding3 swipeCardBinding3, MatchScrollFragment matchScrollFragment) {
        super(2, continuation);
        this.binding = swipeCardBinding3;
        this.viewModel = matchScrollFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DelayedHideCoroutine(continuation, this.binding, this.viewModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedHideCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons uVar = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Any label other than 0 or 1 means the state machine was resumed out of order, so it
        // throws IllegalStateException.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            TextView textView = this.binding.nameText;
            // The displayed text is the literal with its last two characters moved to the front.
            String strSubstring = "ur dream girl will be hidden in 12 seconds. Don't let her slip away\uff01Yo".substring(0, 68);
            String strSubstring2 = "ur dream girl will be hidden in 12 seconds. Don't let her slip away\uff01Yo".substring(68, 70);
            textView.setText(strSubstring2.concat(strSubstring));
            this.label = 1;
            // If the delay completes without suspending, execution falls straight through to the
            // state change below.
            if (DelayKt.delay(2000L, this) == uVar) {
                return uVar;
            }
        }
        // The state is updated before resetProgress runs.
        this.viewModel.observableState.set(2);
        this.viewModel.resetProgress();
        return Unit.INSTANCE;
    }
}
