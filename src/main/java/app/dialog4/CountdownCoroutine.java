/*
 * Suspend lambda that counts down the daily task dialog's refresh seconds. It shows the time left
 * in the subtitle once per second and dismisses the dialog when the count runs out. The state and
 * remaining fields carry the loop across each one-second suspension, so each resume continues from
 * the stored count.
 */
package app.dialog4;

import android.widget.TextView;

import app.game3.ChatUtils;
import app.ui.binding.DailyTaskBaseBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

public final class CountdownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds 0 before the first run and 1 while waiting in delay. Any other value on resume throws.
     */
    public int state;
    public int remaining;
    public final DailyTaskDialog dialog;

    public CountdownCoroutine(DailyTaskDialog dailyTaskDialog, Continuation<? super CountdownCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CountdownCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountdownCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextView tvSubtitle;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int remaining;
        if (this.state == 0) {
            ResultKt.throwOnFailure(obj);
            // Read once at start, so later changes to the model do not affect a countdown that is
            // already running.
            remaining = this.dialog.model.getRefreshSecond();
        } else if (this.state == 1) {
            remaining = this.remaining;
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        do {
            DailyTaskBaseBinding binding;
            // The count drops before it is shown, so the first value shown is one less than
            // getRefreshSecond. With 3 it shows 2, 1 and 0 a second apart and dismisses one second
            // after 0. With 0 it dismisses at once.
            remaining--;
            if (remaining < 0) {
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }
            binding = this.dialog.binding;
            // If the binding or its subtitle is absent, the text update is skipped but the
            // countdown keeps running.
            if (!(binding == null || (tvSubtitle = binding.subtitleText) == null)) {
                tvSubtitle.setText(ChatUtils.formatSecondsHms(remaining));
            }
            // Saved before delay so that a resume picks up the count from here.
            this.remaining = remaining;
            this.state = 1;
        } while (DelayKt.delay(1000L, this) != coroutine_suspended);
        return coroutine_suspended;
    }
}
