/*
 * Runs the callback on click for any View, then leaves that view unclickable for 600 ms until
 * ReenableOneShotRunnable restores it.
 */
package app.chat.media;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class OneShotClickListener implements View.OnClickListener {

    public final View view;
    public final Function0 callback;

    public OneShotClickListener(View view, Function0 action) {
        this.view = view;
        this.callback = action;
    }

    @Override
    public final void onClick(View clickedView) {
        View view = this.view;
        view.setClickable(false);
        this.callback.invoke();
        view.postDelayed((Runnable) (new ReenableOneShotRunnable(view)), 600L);
    }
}
