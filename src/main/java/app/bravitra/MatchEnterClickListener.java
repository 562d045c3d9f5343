/*
 * Click handler for the match wall's entry frame. It hides the fragment's swipe container and
 * writes false under a preference key. Unless AppFlags reports that the match call was already
 * clicked, it also makes the view with id hdk visible inside the swipe card layout's second child.
 * The stored frame stays unclickable for 600 ms, and EnterClickReenabler then restores it.
 */
package app.bravitra;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.settings.AppFlags;
import app.ui4.ViewUtils;

import kotlin.Lazy;

import jalsazo.camvideo.live.R;

public final class MatchEnterClickListener implements View.OnClickListener {
    public final View view;
    public final MatchWallFragment fragment;

    public MatchEnterClickListener(FrameLayout frameLayout, MatchWallFragment matchWallFragment) {
        this.view = frameLayout;
        this.fragment = matchWallFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LinearLayout linearLayout;
        View childAt;
        View view2 = this.view;
        view2.setClickable(false);
        MatchWallFragment matchWallFragment = this.fragment;
        ViewUtils.setGone(matchWallFragment.swipeContainer);
        // The preference key is joined from two literals at run time. The same key must be used
        // anywhere this flag is read.
        String st = "fi".concat("rst_enter_match");
        AppFlags.getPrefs().putBoolean(st, false);
        if (!AppFlags.isMatchCallClicked()) {
            ViewGroup viewGroup = matchWallFragment.swipeCardLayout;
            // Index 1 is the second child of the layout. If the layout is null or has no such
            // child, linearLayout stays null and the findViewById lookup is skipped.
            if (viewGroup != null) {
                childAt = viewGroup.getChildAt(1);
            } else {
                childAt = null;
            }
            if (childAt != null) {
                linearLayout = (LinearLayout) childAt.findViewById(R.id.hdk);
            } else {
                linearLayout = null;
            }
            ViewUtils.setVisible(linearLayout);
        }
        // The re-enable is posted on every path, so the frame always becomes clickable again.
        view2.postDelayed(new EnterClickReenabler(view2), 600L);
    }
}
