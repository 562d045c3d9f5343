/*
 * Defers a single setFlags call with two fixed boolean values onto the controller held by a
 * captured LazyValue.
 */
package app.dispatch;

public final class FlagUpdateRunnable implements Runnable {
    public final LazyValue lazyValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public FlagUpdateRunnable(LazyValue lazyValue, boolean firstFlag, boolean secondFlag) {
        this.lazyValue = lazyValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final void run() {
        // The controller is looked up when run() executes, not at construction.
        lazyValue.controller.setFlags(firstFlag, secondFlag);
    }
}
