package app.dialog4;

import android.widget.TextView;

import app.chat.ChatUtils;
import app.ui.binding.DailyTaskBaseBinding;

/**
 * Counts down from the model's refresh seconds, updating the subtitle each step and dismissing at
 * the end.
 */
public final class CountdownCoroutine extends hVX.cn_2 implements h0J.lb_2 {
    public int state;
    public int remaining;
    public final DailyTaskDialog dialog;

    public CountdownCoroutine(DailyTaskDialog dailyTaskDialog, hSE.d1_2<? super CountdownCoroutine> continuation) {
        super(2, (hSE.d1_2) continuation);
        this.dialog = dailyTaskDialog;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation) {
        return (hSE.d1_2<hM9.jm>) (hSE.d1_2) new CountdownCoroutine(this.dialog, (hSE.d1_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CountdownCoroutine) (Object) create(obj, (hSE.d1_2) continuation)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        TextView tvSubtitle;
        hUS.u coroutine_suspended = hUS.u.COROUTINE_SUSPENDED;
        int remaining;
        // State 0 reads the start value; state 1 resumes with the count saved before suspending.
        if (this.state == 0) {
            hM9.eL_2.g(obj);
            remaining = this.dialog.model.getRefreshSecond();
        } else if (this.state == 1) {
            remaining = this.remaining;
            hM9.eL_2.g(obj);
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(47 - 2 % 47, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 47 - 2 % 47)));
        }
        do {
            DailyTaskBaseBinding binding;
            // Decremented before the check, so a start of 3 shows 2, 1 and 0, then dismisses; a
            // start of 0 dismisses at once.
            remaining--;
            if (remaining < 0) {
                this.dialog.dismiss();
                return hM9.jm.g;
            }
            binding = this.dialog.binding;
            // With no binding or subtitle the count still goes on, only the text is skipped.
            if (!(binding == null || (tvSubtitle = binding.subtitleText) == null)) {
                tvSubtitle.setText(ChatUtils.formatCountdown(remaining));
            }
            // Saved before suspending so a resume continues from this count.
            this.remaining = remaining;
            this.state = 1;
        } while (h7T.z4.T(1000L, this) != coroutine_suspended);
        return coroutine_suspended;
    }
}
