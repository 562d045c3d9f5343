/*
 * Runnable that, each time it runs, asks its Resumer to try resuming with the stored delay.
 */
package flow;

import kotlin.Unit;

public final class  ResumeTask implements Runnable {
    public final Resumer resumer;
    public final DelayMillis delay;

    public ResumeTask(Resumer resumer, DelayMillis delay) {
        this.resumer = resumer;
        this.delay = delay;
    }

    @Override
    public final void run() {
        // The delay goes in as the first argument and Unit.INSTANCE as the second.
        this.resumer.tryResume(this.delay, Unit.INSTANCE);
    }
}
