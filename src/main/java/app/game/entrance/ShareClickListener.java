/*
 * Click handler that navigates through IntimacyNavigator with the host activity and the fragment's
 * titleText, but only when that text is non-empty. The stored layout is made unclickable on each
 * tap, and ClickReenabler makes it clickable again 600 ms later.
 */
package app.game.entrance;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.call.IntimacyNavigator;

public final class ShareClickListener implements View.OnClickListener {
    public final View view;
    public final GameWallFragment2 fragment;

    public ShareClickListener(ConstraintLayout constraintLayout, GameWallFragment2 gameWallFragment) {
        this.view = constraintLayout;
        this.fragment = gameWallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View view2 = this.view;
        view2.setClickable(false);
        GameWallFragment2 gameWallFragment = this.fragment;
        // With an empty title no navigation happens, yet the view is still re-enabled after the
        // delay.
        if (gameWallFragment.titleText.length() > 0) {
            IntimacyNavigator intimacyNavigator = IntimacyNavigator.INSTANCE;
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity when the tap arrives.
            FragmentActivity requireActivity = gameWallFragment.requireActivity();
            intimacyNavigator.navigate(requireActivity, gameWallFragment.titleText);
        }
        view2.postDelayed(new ClickReenabler(view2), 600L);
    }
}
