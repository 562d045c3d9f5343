/*
 * Gives a View press feedback and press-and-hold repeats. The constructor builds two 71 ms
 * animators: one moves two float properties of the target to 0.8, the other moves them back to
 * 1.0. It also installs PressScaleTouchListener, which starts and cancels these animators and
 * posts hold messages to PressHandler. After holdDelayMs of holding, the handler calls
 * onStateChanged with true and keeps re-posting itself every repeatDelayMs. pressHeld records that
 * a hold fired, so the touch listener can tell a tap from a hold.
 */
package app.anim2;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import strings.StringDecoder;

import java.lang.ref.WeakReference;

public final class PressScaleController {

    public final View target;
    public final Function1<Boolean, Unit> onStateChanged;
    /**
     * Read each time a press begins, so a change takes effect on the next press.
     */
    public long holdDelayMs;
    /**
     * Read each time a repeat is scheduled.
     */
    public long repeatDelayMs;
    public final PressHandler handler;
    public final ObjectAnimator pressAnimator;
    public final ObjectAnimator releaseAnimator;
    /**
     * Set by the handler once a hold fires, and cleared by the touch listener on release.
     */
    public boolean pressHeld;

    public PressScaleController(View target, Function1<Boolean, Unit> action) {
        super();
        this.target = target;
        this.onStateChanged = action;
        this.holdDelayMs = 500L;
        this.repeatDelayMs = 300L;
        this.handler = new PressHandler(this);
        ObjectAnimator animator = ObjectAnimator
                .ofPropertyValuesHolder(
                        (Object) target,
                        new PropertyValuesHolder[]{
                                PropertyValuesHolder.ofFloat(StringDecoder.decode("aleXsc"), 0.8F),
                                PropertyValuesHolder.ofFloat(StringDecoder.decode("aleYsc"), 0.8F)
                        });
        animator.setDuration(71L);
        this.pressAnimator = animator;
        animator = ObjectAnimator.ofPropertyValuesHolder((Object) target, new PropertyValuesHolder[]{
                PropertyValuesHolder.ofFloat(StringDecoder.decode("aleXsc"), 1.0F),
                PropertyValuesHolder.ofFloat(StringDecoder.decode("aleYsc"), 1.0F)
        });
        animator.setDuration(71L);
        this.releaseAnimator = animator;
        target.setOnTouchListener(new PressScaleTouchListener(this));
    }

    public static final class PressHandler extends Handler {

        /**
         * A weak reference lets the controller be collected while messages are still queued; the
         * handler then drops those messages, which ends the repeat chain.
         */
        public final WeakReference<PressScaleController> controllerRef;

        public PressHandler(PressScaleController controller) {
            // Bound to the main looper, so the callbacks run on the UI thread.
            super(Looper.getMainLooper());
            this.controllerRef = new WeakReference<>(controller);
        }

        @Override
        public final void handleMessage(Message message) {
            PressScaleController controller = this.controllerRef.get();
            if (controller == null) {
                return;
            }

            Function1<Boolean, Unit> callback = controller.onStateChanged;
            // while held, report the press and keep repeating
            switch (message.what) {
                // Example with the defaults: holding for 1.2 s fires at 500, 800 and 1100 ms,
                // giving three true callbacks before the release removes the pending message.
                case 1:
                case 2:
                    controller.pressHeld = true;
                    callback.invoke(Boolean.TRUE);
                    controller.handler.sendEmptyMessageDelayed(2, controller.repeatDelayMs);
            }
        }
    }
}
