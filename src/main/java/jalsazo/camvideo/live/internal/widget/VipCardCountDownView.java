/*
 * Counts down to 23:59:59.999 on the day the view was constructed, showing hours, minutes, seconds
 * and milliseconds. A ChatRoomRequest built from this view is posted to a main-looper Handler. The
 * static setCountDownTexts and remainingTimeOf take the view as an argument. The running flag
 * blocks a second start while one is active; detaching removes the pending task and clears the
 * flag, so a later reattach can start again.
 */
package jalsazo.camvideo.live.internal.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

import app.notify.ui.ChatRoomRequest;

import java.util.Arrays;
import java.util.Calendar;

import jalsazo.camvideo.live.R;

public final class VipCardCountDownView extends LinearLayoutWrapper {
    public final TextView hoursView;
    public final TextView minutesView;
    public final TextView secondsView;
    public final TextView millisView;
    public boolean running;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Captured once at construction, so the target day never moves; after that day ends the
     * remaining time stays at 0.
     */
    public final Calendar entryDayCalendar = Calendar.getInstance();
    public ChatRoomRequest countDownTask;

    public VipCardCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VipCardCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater layoutInflater = InflaterHelper.inflateWithAssets(context);
        View view = layoutInflater.inflate(R.layout.ldt, this, true);
        hoursView = (TextView) view.findViewById(R.id.id9);
        minutesView = (TextView) view.findViewById(R.id.ibj);
        secondsView = (TextView) view.findViewById(R.id.ik3);
        millisView = (TextView) view.findViewById(R.id.ibi);

        // running is still false during construction, so the ticker always starts here, before the
        // view is attached.
        if (!this.running) {
            this.running = true;
            ChatRoomRequest task = new ChatRoomRequest(this);
            this.countDownTask = task;
            this.handler.post(task);
        }
    }

    public static final void setCountDownTexts(VipCardCountDownView view, long hours, long minutes, long seconds, long millis) {
        view.getClass();

        String text;
        text = formatTwoDigits(hours);
        view.hoursView.setText(text);

        text = formatTwoDigits(minutes);
        view.minutesView.setText(text);

        text = formatTwoDigits(seconds);
        view.secondsView.setText(text);

        // Pads the milliseconds to three digits, so 7 shows as "007".
        String millisText = String.format("%0".concat("3d"), Arrays.copyOf(new Object[]{Long.valueOf(millis)}, 1));
        view.millisView.setText(millisText);
    }

    public static String formatTwoDigits(long value) {
        String substring = "2d%0".substring(0, 2);
        // Builds a zero-padded two-digit format from the literal's halves, so 5 becomes "05" and
        // 123 stays "123".
        String string = String.format("2d%0".substring(2, 4).concat(substring), Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1));
        return string;
    }

    public static final long remainingTimeOf(VipCardCountDownView view) {
        return view.getTimeUntilEndOfEntryDay();
    }

    private final long getTimeUntilEndOfEntryDay() {
        Calendar now = Calendar.getInstance();

        Calendar endOfDay = Calendar.getInstance();
        endOfDay.setTime(this.entryDayCalendar.getTime());
        endOfDay.set(Calendar.HOUR_OF_DAY, 23);
        endOfDay.set(Calendar.MINUTE, 59);
        endOfDay.set(Calendar.SECOND, 59);
        endOfDay.set(Calendar.MILLISECOND, 999);

        // Subtracts the current time from the day's last millisecond; at 23:00:00.000 this gives
        // 3,599,999 ms, and any negative value is clamped to 0.
        long timeInMillis = endOfDay.getTimeInMillis() - now.getTimeInMillis();
        if (timeInMillis < 0) {
            return 0;
        } else {
            return timeInMillis;
        }
    }

    public final void stopCountDownTask() {
        this.running = false;
        ChatRoomRequest task = this.countDownTask;
        if (task != null) {
            this.handler.removeCallbacks(task);
            // Clearing the reference makes the next start create a fresh task instead of reusing
            // this one.
            this.countDownTask = null;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the ticker when the view is reattached after a detach.
        if (!this.running) {
            this.running = true;
            ChatRoomRequest task = new ChatRoomRequest(this);
            this.countDownTask = task;
            this.handler.post(task);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping on detach removes the pending post, so the handler no longer runs the task for
        // this view.
        this.stopCountDownTask();
    }
}
