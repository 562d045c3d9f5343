package app.ui3;

/**
 * Makes a view clickable again once the delay it was posted with after a profile action click has
 * passed.
 */
public final class ProfileClickReenableRunnable implements Runnable {
    public final android.view.View view;

    public ProfileClickReenableRunnable(android.view.View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
