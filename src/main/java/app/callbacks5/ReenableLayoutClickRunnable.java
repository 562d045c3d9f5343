/*
 * Makes the layout clickable again once posted, 600 ms after DebouncedLayoutClickListener disabled
 * it.
 */
package app.callbacks5;

public final class ReenableLayoutClickRunnable implements Runnable {
    public final android.view.View view;

    public ReenableLayoutClickRunnable(android.view.View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
