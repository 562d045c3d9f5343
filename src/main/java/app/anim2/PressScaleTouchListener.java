/*
 * Turns raw touch actions on the controller's target into press animations and hold messages for
 * PressScaleController.
 */
package app.anim2;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

public final class PressScaleTouchListener implements View.OnTouchListener {

    public final PressScaleController controller;

    public PressScaleTouchListener(PressScaleController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        PressScaleController controller = this.controller;
        ObjectAnimator releaseAnimator = controller.releaseAnimator;
        ObjectAnimator pressAnimator = controller.pressAnimator;
        boolean handled = true;

        switch (action) {
            // On ACTION_DOWN, cancels any running release animation, starts the press animation
            // and schedules the first hold message.
            case 0:
                releaseAnimator.cancel();
                pressAnimator.start();
                controller.handler.sendEmptyMessageDelayed(1, controller.holdDelayMs);
                break;
            // ACTION_UP and ACTION_CANCEL both undo the press and drop pending hold messages; only
            // UP can count as a tap.
            case 1:
            case 3:
                pressAnimator.cancel();
                releaseAnimator.start();
                controller.handler.removeMessages(1);
                controller.handler.removeMessages(2);
                // a plain tap only counts when no hold repeat has fired
                if (event.getAction() == MotionEvent.ACTION_UP && !controller.pressHeld) {
                    controller.onStateChanged.invoke(Boolean.FALSE);
                }

                // Reset here so that the next press starts out as a tap.
                controller.pressHeld = false;
                break;
            // getAction is not masked, so move and pointer actions land here and report the event
            // as unhandled.
            default:
                handled = false;
        }

        return handled;
    }
}
