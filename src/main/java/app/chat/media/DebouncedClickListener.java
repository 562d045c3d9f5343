/*
 * Runs the callback on click, then leaves the stored view unclickable for 600 ms until
 * ReenableDebouncedRunnable restores it.
 */
package app.chat.media;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {

    public final View view;
    public final Function0 callback;

    public DebouncedClickListener(ImageView view, Function0 action) {
        this.view = view;
        this.callback = action;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        view.setClickable(false);
        this.callback.invoke();
        // The 600 ms delay is counted from when the callback returns, not from the tap.
        view.postDelayed(new ReenableDebouncedRunnable(view), 600L);
    }
}
