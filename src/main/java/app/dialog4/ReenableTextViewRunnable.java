/*
 * Runnable that makes its view clickable again; DismissDialogClickText posts it 600 ms after a
 * click.
 */
package app.dialog4;

import android.view.View;

public final class ReenableTextViewRunnable implements Runnable
{
    public final View $view;
    
    public ReenableTextViewRunnable(final View $view) {
        this.$view = $view;
    }
    
    @Override
    public final void run() {
        this.$view.setClickable(true);
    }
}
