/*
 * Makes a view clickable again once the delay it was posted with after a language click has
 * passed.
 */
package app.ui3;

public final class LanguageClickReenableRunnable implements Runnable {
    public final android.view.View view;

    public LanguageClickReenableRunnable(android.view.View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.setClickable(true);
    }
}
