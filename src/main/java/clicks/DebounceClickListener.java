package clicks;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs the given action on a click of its view, ignoring clicks that come within the interval of
 * the last accepted one (as app.config13.ClickUtils' throttled listener does). An interval of 0 or
 * less takes ClickUtils' 800 ms.
 */
public final class DebounceClickListener implements View.OnClickListener {
    public static final long DEFAULT_INTERVAL_MILLIS = 800L;

    public final long intervalMillis;
    public final Function1<? super View, Unit> action;
    public final View view;
    public long lastClickTime;

    public DebounceClickListener(long intervalMillis, Function1<? super View, Unit> action, View view) {
        this.intervalMillis = intervalMillis > 0 ? intervalMillis : DEFAULT_INTERVAL_MILLIS;
        this.action = action;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        long now = System.currentTimeMillis();
        if (Math.abs(now - lastClickTime) > intervalMillis) {
            lastClickTime = now;
            action.invoke(clicked != null ? clicked : view);
        }
    }
}
