/*
 * Tracks each press by its raw screen X. When the release lands far enough to the left, it cancels
 * the owner's invite job and animates the target view's translationX to dismissOffset over 300 ms.
 */
package app.liveroom.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlinx.coroutines.Job;

/**
 * Slides the target view away when the finger is released more than 130 px left of where it went down.
 */
public final class SwipeDismissTouchListener implements View.OnTouchListener {

    public float touchDownX;
    public final RoomChatFragment owner;
    public final View targetView;
    public final float dismissOffset;

    public SwipeDismissTouchListener(RoomChatFragment owner, View targetView, float dismissOffset) {
        this.owner = owner;
        this.targetView = targetView;
        this.dismissOffset = dismissOffset;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean consumed = false;
        // A null event is not handled.
        if (event == null) {
            return false;
        }
        int action = event.getAction();
        // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP.
        if (action == 0) {
            this.touchDownX = event.getRawX();
        } else if (action == 1) {
            // For example, a press at 500 released at 350 gives -150, which is below -130, so the
            // view is dismissed and the event consumed. A release at 400 gives -100, so the method
            // returns false.
            if (event.getRawX() - this.touchDownX < -130.0f) {
                Job job = this.owner.inviteJob;
                if (job != null) {
                    job.cancel(null);
                }
                View view2 = this.targetView;
                view2.animate().translationX(this.dismissOffset).setDuration(300L).start();
                consumed = true;
            }
            return consumed;
        }
        // Down, move and other actions return true, which keeps the gesture's later events,
        // including the release, coming to this listener.
        return true;
    }
}
