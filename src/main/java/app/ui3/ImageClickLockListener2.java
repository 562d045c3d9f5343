/*
 * Shows a hint popup anchored at the activity's back icon and locks the bound view against repeat
 * taps. The view is made unclickable first, and ImageClickUnlocker2 is posted to restore it after
 * 600 ms, so taps inside that window do nothing.
 */
package app.ui3;

import android.view.View;

import jalsazo.camvideo.live.R;

public final class ImageClickLockListener2 implements View.OnClickListener {

    public final android.view.View view;
    public final app.anchor.income.AnchorIncomeActivity helper;
    public final app.anchor.income.AnchorIncomeActivity fragment;

    public ImageClickLockListener2(android.widget.ImageView view,
                                   app.anchor.income.AnchorIncomeActivity helper,
                                   app.anchor.income.AnchorIncomeActivity fragment) {
        this.view = view;
        this.helper = helper;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(android.view.View view) {
        // The locked view is the one given to the constructor; the clicked view argument is not
        // used.
        android.view.View v = this.view;
        v.setClickable(false);
        android.widget.ImageView anchor = this.fragment.backIcon;
        String msg = this.fragment.getString(R.string.r2h);
        app.ui.UiUtils.showPopup(this.helper, anchor, msg);
        v.postDelayed((Runnable) new ImageClickUnlocker2(v), 600L);
    }

}
