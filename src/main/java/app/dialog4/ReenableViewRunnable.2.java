package app.dialog4;

import android.view.View;

/**
 * Turns clicks back on for a view after the debounce delay.
 */
public final class ReenableViewRunnable implements Runnable
{
    public final View $view;
    
    public ReenableViewRunnable(final View $view) {
        this.$view = $view;
    }
    
    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
