/*
 * Runs a TitleMenuClickAction on click, then leaves the stored view unclickable for 600 ms until
 * ReenableGuardedRunnable restores it.
 */
package app.chat.media;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

public final class GuardedClickListener implements View.OnClickListener {

    public final View view;
    public final Function0 callback;

    public GuardedClickListener(ImageView view, TitleMenuClickAction action) {
        this.view = view;
        this.callback = action;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        view.setClickable(false);
        this.callback.invoke();
        // The delay is counted from when the callback returns.
        view.postDelayed(new ReenableGuardedRunnable(view), 600L);
    }
}
