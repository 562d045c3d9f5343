/*
 * Makes the live-status animation clickable again, 600 ms after LivingStatusClickListener disabled
 * it.
 */
package app.callbacks5;

public final class ReenableLottieClickRunnable implements Runnable {
    public final android.view.View view;

    public ReenableLottieClickRunnable(android.view.View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
