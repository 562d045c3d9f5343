package app.liveroom.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Click listener for hiding the wish bar.
 */
public final class HideViewClickListener implements View.OnClickListener {
    public final View view;
    public final WishGiftFragment host;

    public HideViewClickListener(ConstraintLayout view, WishGiftFragment host) {
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        WishGiftFragment fragment = host;
        View wishBar = fragment.getHideView();
        if (wishBar != null) {
            // The bar is removed from layout, not just hidden.
            wishBar.setVisibility(View.GONE);
        }
        // Re-enables the view after 600 ms even if wishBar was null.
        view.postDelayed(new HideClickReenable(view), 600L);
    }
}
