/*
 * Runs a countdown on a TextView, tied to a lifecycle through @OnLifecycleEvent. ON_CREATE builds
 * and starts a CountDownTimer for the given number of seconds that ticks once a second. Each tick
 * rewrites the text, and ON_DESTROY cancels the timer. The onFinished callback runs when the
 * countdown reaches zero. onCreate must come before onDestroy, because the timer field is only
 * assigned there.
 */
package jalsazo.camvideo.live.lib_commons.component;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CountDownComponent implements LifecycleObserver {
    public CountDownTimer timer;
    public final boolean showSecondsOnly = false;
    public final TextView textView;
    public final String prefix;
    public final long seconds;
    public final Function0<Unit> onFinished;

    public CountDownComponent(TextView textView, String prefix, long seconds, Function0<Unit> onFinished) {
        this.textView = textView;
        this.prefix = prefix;
        this.seconds = seconds;
        this.onFinished = onFinished;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millis) {
                // Splits the remaining milliseconds into days, hours, minutes and seconds by
                // repeated division and subtraction. For example, 90061000 ms gives 1, 1, 1, 1 and
                // shows as "prefix 1 1:1:1", since no field is zero-padded.
                long days = millis / (1000 * 60 * 60 * 24);
                millis -= days * (1000 * 60 * 60 * 24);
                long hours = millis / (1000 * 60 * 60);
                millis -= hours * (1000 * 60 * 60);
                long minutes = millis / (1000 * 60);
                millis -= minutes * (1000 * 60);
                long seconds = millis / 1000;

                if (showSecondsOnly) {
                    textView.setText(String.valueOf(seconds));
                } else {
                    textView.setText(prefix + " " + days + " " + hours + ":" + minutes + ":" + seconds);
                }
            }

            @Override
            public void onFinish() {
                onFinished.invoke();
            }
        };
        timer.start();
    }

    public CountDownComponent() {
        throw null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        timer.cancel();
    }

}
