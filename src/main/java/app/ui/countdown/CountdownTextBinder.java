/*
 * Shows a once-per-second countdown in a TextView for a fixed number of seconds, tied to a
 * lifecycle. The timer starts on ON_CREATE, each tick writes the remaining time as prefix, days
 * and h:m:s, and the completion callback runs when the countdown ends. ON_DESTROY cancels the
 * timer.
 */
package app.ui.countdown;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CountdownTextBinder implements LifecycleObserver {
    public final boolean compactFormat;
    public final long durationSeconds;
    public final Function0<Unit> onFinished;
    public final String prefix;
    public final TextView textView;
    public CountDownTimer timer;

    public CountdownTextBinder(TextView textView, String prefix, long durationSeconds, Function0<Unit> onFinished) {
        this.textView = textView;
        this.prefix = prefix;
        this.durationSeconds = durationSeconds;
        this.onFinished = onFinished;
        // compactFormat is always false here, so the full format is always used.
        this.compactFormat = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // Seconds are converted to milliseconds, and the timer ticks every 1000 ms.
        long millis = this.durationSeconds * 1000;
        this.timer = new CountDownTimer(millis, 1000L) {

            @Override
            public void onFinish() {
                CountdownTextBinder.this.onFinished.invoke();
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 90061000 ms left gives 1 day, 1 hour, 1 minute and 1 second, shown as
                // the prefix followed by 1 1:1:1, with no zero padding.
                long days = millisUntilFinished / 86400000L;
                long afterDays = millisUntilFinished - (86400000L * days);
                long hours = afterDays / 3600000L;
                long afterHours = afterDays - (3600000L * hours);
                long minutes = afterHours / 60000L;
                long seconds = (afterHours - (60000L * minutes)) / 1000;
                CountdownTextBinder binder = CountdownTextBinder.this;
                if (binder.compactFormat) {
                    binder.textView.setText(String.valueOf(seconds));
                } else {
                    binder.textView.setText(binder.prefix + " " + days + " " + hours + ":" + minutes + ":" + seconds);
                }
            }
        }.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        // Cancelling here keeps onTick and onFinish from firing after the owner is destroyed.
        CountDownTimer countDownTimer = this.timer;
        (countDownTimer == null ? null : countDownTimer).cancel();
    }
}
