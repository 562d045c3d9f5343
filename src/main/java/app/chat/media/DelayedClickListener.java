/*
 * Runs the callback on click, then keeps the stored view unclickable for 600 ms before
 * EnableClickRunnable restores it.
 */
package app.chat.media;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

public final class DelayedClickListener implements View.OnClickListener {

    public final View view;
    public final Function0 callback;

    public DelayedClickListener(ImageView view, Function0 action) {
        this.view = view;
        this.callback = action;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        // ignore further taps until the view is re-enabled
        view.setClickable(false);
        this.callback.invoke();
        // The delay starts after the callback returns.
        view.postDelayed(new EnableClickRunnable(view), 600L);
    }
}
