package app.ui3;

/**
 * Makes a view clickable again once the delay it was posted with after a secondary profile click
 * has passed.
 */
public final class SecondaryProfileClickReenableRunnable implements Runnable {
    public final android.view.View view;

    public SecondaryProfileClickReenableRunnable(android.view.View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
