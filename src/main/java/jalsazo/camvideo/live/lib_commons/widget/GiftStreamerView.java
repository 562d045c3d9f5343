/*
 * An image view with an idle flag, true from construction and changed only through setIdle. It
 * also holds an optional countdown timer, cancelled when the view leaves the window. Nothing in
 * this class assigns the timer.
 */
package jalsazo.camvideo.live.lib_commons.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import com.jalsazo.lib.images.wrapper.ImageViewWrapper;

public final class GiftStreamerView extends ImageViewWrapper {
    public boolean idle;
    public CountDownTimer idleTimer;

    public GiftStreamerView(Context context) {
        // Delegates with no attributes and default style 0.
        this(context, null, 0);
    }

    @Override
    public final void onDetachedFromWindow() {
        CountDownTimer countDownTimer = this.idleTimer;
        // Cancelled before the super call, so a running countdown stops once the view is detached.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public GiftStreamerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.idle = true;
    }

    public final void setIdle(boolean idle) {
        this.idle = idle;
    }
}
