package app.notify.ui;

import jalsazo.camvideo.live.internal.widget.VipCardCountDownView;

/**
 * The tick of a VipCardCountDownView: shows the time left until the end of its entry day as
 * hours, minutes, seconds and milliseconds, and posts itself again while the view is running.
 */
public final class ChatRoomRequest implements Runnable {
    /** Time between two ticks, in milliseconds. */
    public static final long TICK_MILLIS = 50L;

    public final VipCardCountDownView view;

    public ChatRoomRequest(VipCardCountDownView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        long remaining = VipCardCountDownView.remainingTimeOf(this.view);
        long hours = remaining / 3600000L;
        long minutes = (remaining / 60000L) % 60L;
        long seconds = (remaining / 1000L) % 60L;
        long millis = remaining % 1000L;
        VipCardCountDownView.setCountDownTexts(this.view, hours, minutes, seconds, millis);
        if (this.view.running) {
            this.view.handler.postDelayed(this, TICK_MILLIS);
        }
    }
}
