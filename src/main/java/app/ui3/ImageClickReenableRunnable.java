/*
 * Makes a view clickable again; it is posted with a delay after a click, which ends that click's
 * debounce window.
 */
package app.ui3;

public final class ImageClickReenableRunnable implements Runnable {
    public final android.view.View view;

    public ImageClickReenableRunnable(android.view.View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
