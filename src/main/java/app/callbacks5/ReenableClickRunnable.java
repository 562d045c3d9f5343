/*
 * Makes the layout clickable again once posted, 600 ms after DebouncedClickListener disabled it.
 */
package app.callbacks5;

public final class ReenableClickRunnable implements Runnable {
    public final android.view.View view;

    public ReenableClickRunnable(android.view.View view) {
        super();
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
