/*
 * Shows a hint popup anchored at the activity's info icon and locks the bound view against repeat
 * taps. The view is made unclickable first, and ImageClickUnlocker4 is posted to restore it after
 * 600 ms, so taps inside that window do nothing.
 */
package app.ui3;

import app.anchor.income.AnchorIncomeActivity;
import app.ui.UiUtils;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.R;

public final class ImageClickLockListener4 implements View.OnClickListener {
    public final View view;
    public final AnchorIncomeActivity helper;
    public final AnchorIncomeActivity fragment;

    public ImageClickLockListener4(ImageView view, AnchorIncomeActivity helper,
                                   AnchorIncomeActivity fragment) {
        this.view = view;
        this.helper = helper;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The locked view comes from the constructor, not the click argument.
        View target = this.view;
        target.setClickable(false);
        AnchorIncomeActivity owner = this.fragment;
        UiUtils.showPopup(this.helper,
                owner.infoIcon,
                owner.getString(R.string.rgo));
        target.postDelayed(new ImageClickUnlocker4(target), 600L);
    }
}
