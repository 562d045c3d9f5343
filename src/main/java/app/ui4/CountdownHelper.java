/*
 * Adapts Android's CountDownTimer to optional Kotlin callbacks. onTick passes the remaining
 * milliseconds and onFinish runs when the time is up; a null callback is skipped. Timing comes
 * from CountDownTimer, so start() must be called first.
 */
package app.ui4;

import android.os.CountDownTimer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountdownHelper extends CountDownTimer {
    public final Function0<Unit> onFinishCallback;
    public final Function1<Long, Unit> onTickCallback;

    /**
     * millisInFuture is the total run time and countDownInterval is the gap between ticks; both
     * are passed to CountDownTimer.
     */
    public CountdownHelper(long millisInFuture, long countDownInterval, Function0<Unit> function0, Function1<? super Long, Unit> function1) {
        super(millisInFuture, countDownInterval);
        this.onFinishCallback = function0;
        this.onTickCallback = (Function1<Long, Unit>) function1;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        Function0<Unit> function0 = this.onFinishCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        Function1<Long, Unit> function1 = this.onTickCallback;
        if (function1 != null) {
            function1.invoke(Long.valueOf(millisUntilFinished));
        }
    }
}
