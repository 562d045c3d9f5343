/*
 * Shows a different hint string anchored at the same date range text and locks the bound view
 * against repeat taps. The view is made unclickable first, and TextClickUnlocker2 is posted to
 * restore it after 600 ms, so taps inside that window do nothing.
 */
package app.ui3;

import android.view.View;

import jalsazo.camvideo.live.R;

public final class TextClickLockListener2 implements View.OnClickListener {

    public final android.view.View view;
    public final app.anchor.income.AnchorIncomeActivity helper;
    public final app.anchor.income.AnchorIncomeActivity fragment;

    public TextClickLockListener2(android.widget.TextView view,
                                  app.anchor.income.AnchorIncomeActivity helper,
                                  app.anchor.income.AnchorIncomeActivity fragment) {
        this.view = view;
        this.helper = helper;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The locked view is the constructor's, not the click argument.
        android.view.View v = this.view;
        v.setClickable(false);
        android.widget.TextView t = this.fragment.dateRangeText;
        String msg = this.fragment.getString(R.string.sg5);
        app.ui.UiUtils.showPopup(this.helper, t, msg);
        v.postDelayed((Runnable) new TextClickUnlocker2(v), 600L);
    }

}
