/*
 * Runs a TitleBackClickAction on click, then leaves the stored view unclickable for 600 ms until
 * ReenableSingleTapRunnable restores it.
 */
package app.chat.media;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

public final class SingleTapClickListener implements View.OnClickListener {

    public final View view;
    public final Function0 callback;

    public SingleTapClickListener(ImageView view, TitleBackClickAction action) {
        this.view = view;
        this.callback = action;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        view.setClickable(false);
        this.callback.invoke();
        // The delay is counted from when the callback returns.
        view.postDelayed(new ReenableSingleTapRunnable(view), 600L);
    }
}
