/*
 * Click listener for the say-hi button. It runs the given action once, marks the button
 * unclickable, and posts a ClickReenableTask that makes it clickable again after 600 ms.
 */
package app.chat2;

import android.view.View;

import app.chat3.ProfileRefreshReference;

import kotlin.jvm.functions.Function0;

import jalsazo.camvideo.live.design.component.button.DtGradientButton;

public final class ThrottledClickListener implements View.OnClickListener {
    public final View view;
    public final Function0 onClickAction;

    public ThrottledClickListener(DtGradientButton dtGradientButton, ProfileRefreshReference clickAction) {
        this.view = dtGradientButton;
        this.onClickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        View target = this.view;
        // Clickability is turned off before the action runs, so taps that arrive during the 600 ms
        // window are ignored.
        target.setClickable(false);
        onClickAction.invoke();
        target.postDelayed(new ClickReenableTask(target), 600L);
    }
}
