/*
 * Displays a countdown on six single-digit text views, two each for hours, minutes and seconds.
 * setRemainingSeconds splits a total into those three parts, and each setter writes a leading zero
 * below 10. startCountdown hands the ticking to SuperWinCountdownTicker.launch in the caller's
 * coroutine scope and keeps the returned Job. A later start or a detach from the window can then
 * cancel that Job, so only one countdown is tracked at a time.
 */
package jalsazo.camvideo.live.live.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.databinding.DataBindingUtil;

import com.jalsazo.lib.images.InflaterHelper;
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

import app.ui.binding2.AbstractSuperWinCountdownBinding;

import app.config13.Logger2;

import strings.Scrambler;

import jalsazo.camvideo.live.R;

/**
 * Shows a time as two-digit hours, minutes and seconds.
 */
public final class RoomSuperWinCountdownView extends FrameLayoutWrapper {
    public final AbstractSuperWinCountdownBinding binding;
    public int remainingSeconds;
    /**
     * Job of the latest countdown; null before the first start and after a detach has cancelled
     * it.
     */
    public Job countdownJob;

    public RoomSuperWinCountdownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final AbstractSuperWinCountdownBinding getBinding() {
        return this.binding;
    }

    /**
     * Zero or negative shows "00" and 1 to 9 gets a leading "0". Otherwise the first two
     * characters of the decimal string are shown, so 12 shows "12" and 125 also shows "12".
     */
    private final void setHours(int hours) {
        if (hours <= 0) {
            this.binding.textOne.setText("0");
            this.binding.textTwo.setText("0");
        } else if (hours < 10) {
            this.binding.textOne.setText("0");
            this.binding.textTwo.setText(String.valueOf(hours));
        } else {
            this.binding.textOne.setText(String.valueOf(String.valueOf(hours).charAt(0)));
            this.binding.textTwo.setText(String.valueOf(String.valueOf(hours).charAt(1)));
        }
    }

    private final void setMinutes(int minutes) {
        // Same rules as for hours, with labelView holding the tens digit of the minutes and
        // textThree the units.
        if (minutes <= 0) {
            this.binding.labelView.setText("0");
            this.binding.textThree.setText("0");
        } else if (minutes < 10) {
            this.binding.labelView.setText("0");
            this.binding.textThree.setText(String.valueOf(minutes));
        } else {
            this.binding.labelView.setText(String.valueOf(String.valueOf(minutes).charAt(0)));
            this.binding.textThree.setText(String.valueOf(String.valueOf(minutes).charAt(1)));
        }
    }

    private final void setSecond(int remainingSeconds) {
        // Same rules again, with textFour holding the tens digit of the seconds and textView the
        // units.
        if (remainingSeconds <= 0) {
            this.binding.textFour.setText("0");
            this.binding.textView.setText("0");
        } else if (remainingSeconds < 10) {
            this.binding.textFour.setText("0");
            this.binding.textView.setText(String.valueOf(remainingSeconds));
        } else {
            this.binding.textFour.setText(String.valueOf(String.valueOf(remainingSeconds).charAt(0)));
            this.binding.textView.setText(String.valueOf(String.valueOf(remainingSeconds).charAt(1)));
        }
    }

    /**
     * For example, 3725 seconds splits into 1 hour, 2 minutes and 5 seconds, shown as 01 02 05.
     * Java remainders keep the sign of the dividend, so any negative total gives parts of 0 or
     * less and shows all zeros; for a non-negative total, only the hours can exceed two digits.
     */
    public final void setRemainingSeconds(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        // Logs the split parts and the original total at debug level.
        Logger2.logDebug(Scrambler.unscramble("omSuperWinCountdownViewRo"),
                Scrambler.unscramble("nvertSecondsToTimeString co") + hours + ":" + minutes + ":" + secs + Scrambler.unscramble("econds=,s") + seconds);
        setHours(hours);
        setMinutes(minutes);
        setSecond(secs);
    }

    /**
     * Counts down from the given seconds in the scope; a countdown already running is cancelled
     * first.
     */
    public final void startCountdown(int seconds, CoroutineScope scope) {
        // Cancelling the previous job first stops two tickers from writing to the same digits.
        Job running = this.countdownJob;
        if (running != null) {
            running.cancel(null);
        }
        this.countdownJob = SuperWinCountdownTicker.launch(this, seconds, scope);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Job connectJob = this.countdownJob;
        // Cancels only a job that is still active. A job that has already finished stays
        // referenced until the next startCountdown, where cancelling it has no effect.
        if (connectJob != null && !connectJob.isCancelled()) {
            Job connectJob2 = this.countdownJob;
            if (connectJob2 != null && !connectJob2.isCompleted()) {
                Job connectJob3 = this.countdownJob;
                if (connectJob3 != null) {
                    connectJob3.cancel(null);
                }
                this.countdownJob = null;
                Logger2.logDebug("Ro".concat("omSuperWinCountdownView"), "ca".concat("ncelCountDownJob"));
            }
        }
    }

    public RoomSuperWinCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = (AbstractSuperWinCountdownBinding) DataBindingUtil.inflate(InflaterHelper.inflateWithAssets(context), R.layout.li8, this, true, null);
        // Gives the layout's binding expressions access to this view.
        this.binding.setCountdownView(this);
    }
}
