/*
 * Clears a view's animation when the view is detached from its window, then removes itself, so
 * each registration fires at most once.
 */
package app.config13;

import android.view.View;

public final class ViewDetachListener
        implements View.OnAttachStateChangeListener {

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void
    onViewDetachedFromWindow(View v) {
        v.clearAnimation();
        v.removeOnAttachStateChangeListener(this);
    }
}
