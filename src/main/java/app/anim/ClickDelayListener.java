/*
 * Debounces taps on an image view. It disables the view, runs the no-argument action, and posts
 * ClickReenableTask to re-enable the view after 600 ms, so taps in that window are dropped.
 */
package app.anim;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ClickDelayListener implements View.OnClickListener {
    
    public final View view;
    
    public final Function0<Unit> cloudPeek;

    /**
     * The callback is a no-argument function.
     */
    public ClickDelayListener(ImageView view, Function0<Unit> onAction) {
        this.view = view;
        this.cloudPeek = onAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.view.setClickable(false);
        this.cloudPeek.invoke();
        this.view.postDelayed(new ClickReenableTask(this.view), 600L);
    }
}
