package androidx.appcompat.widget;

import app.login.CountdownTimer;

/**
 * An R8-merged group of small Runnables that the app parked in this package (no appcompat class):
 * the second argument picks the action. Kind 4: one second of the login code countdown, posted to
 * the main thread by app.login.CountdownTask.
 */
public final class xw implements Runnable {
    public final Object target;
    public final int kind;

    public xw(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4: {
                CountdownTimer countdown = (CountdownTimer) this.target;
                // One second gone; the listener sees the seconds left, and at zero the timer is
                // stopped and the countdown set back to its start value.
                countdown.remainingSeconds--;
                int left = countdown.remainingSeconds;
                if (countdown.onTick != null) {
                    countdown.onTick.invoke(left);
                }
                if (left <= 0) {
                    countdown.reset();
                }
                break;
            }
            default:
                throw new IllegalStateException("xw: no action of kind " + this.kind);
        }
    }
}
