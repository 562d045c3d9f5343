/*
 * Views are changed in a set order: the icon, avatar and animation views are hidden, then the logo
 * and close button are shown, then one body view. Every view is reached through the host's binding
 * field at the moment the animation ends, so the binding must be set by then.
 */
package app.live.dialogs;

import app.ui.binding2.ClaimRewardsBaseBinding;

import app.ui4.ViewUtils;

import java.util.Collection;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Animation callback that resets the reward dialog views when the animation finishes; the pause,
 * repeat and step hooks do nothing.
 */
public final class StateViewUpdater implements SVGACallback {
    /**
     * Dialog whose binding and adapter are read each time onFinished runs.
     */
    public final ClaimRewardsDialog host;

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRepeat() {
    }

    @Override
    public final void onStep() {
    }

    public StateViewUpdater(ClaimRewardsDialog claimRewardsDialog) {
        this.host = claimRewardsDialog;
    }

    @Override
    public final void onFinished() {
        // The binding is re-read from the host before each view change rather than held across the
        // method.
        ClaimRewardsBaseBinding claimRewardsBaseBinding = this.host.binding;
        ClaimRewardsBaseBinding claimRewardsBaseBinding2 = claimRewardsBaseBinding;
        if (claimRewardsBaseBinding2 == null) {
            claimRewardsBaseBinding2 = null;
        }
        ViewUtils.setGone(claimRewardsBaseBinding2.iconImage);
        ClaimRewardsBaseBinding claimRewardsBaseBinding3 = this.host.binding;
        ClaimRewardsBaseBinding claimRewardsBaseBinding4 = claimRewardsBaseBinding3;
        if (claimRewardsBaseBinding4 == null) {
            claimRewardsBaseBinding4 = null;
        }
        ViewUtils.setGone(claimRewardsBaseBinding4.avatarImage);
        ClaimRewardsBaseBinding claimRewardsBaseBinding5 = this.host.binding;
        ClaimRewardsBaseBinding claimRewardsBaseBinding6 = claimRewardsBaseBinding5;
        if (claimRewardsBaseBinding6 == null) {
            claimRewardsBaseBinding6 = null;
        }
        ViewUtils.setGone(claimRewardsBaseBinding6.animationView);
        ClaimRewardsBaseBinding claimRewardsBaseBinding7 = this.host.binding;
        ClaimRewardsBaseBinding claimRewardsBaseBinding8 = claimRewardsBaseBinding7;
        if (claimRewardsBaseBinding8 == null) {
            claimRewardsBaseBinding8 = null;
        }
        // The logo and close button are shown only after the three animation views are hidden.
        ViewUtils.setVisible(claimRewardsBaseBinding8.logoImage);
        ClaimRewardsBaseBinding claimRewardsBaseBinding9 = this.host.binding;
        ClaimRewardsBaseBinding claimRewardsBaseBinding10 = claimRewardsBaseBinding9;
        if (claimRewardsBaseBinding10 == null) {
            claimRewardsBaseBinding10 = null;
        }
        ViewUtils.setVisible(claimRewardsBaseBinding10.closeButton);
        // The list the adapter shows decides the body: an empty or null list shows the content
        // view, otherwise the reward list.
        Collection items = this.host.getAdapter().getItems();
        if (items == null || items.isEmpty()) {
            ClaimRewardsBaseBinding claimRewardsBaseBinding11 = this.host.binding;
            // Only one of the two body views is made visible; the other keeps whatever visibility
            // it already had.
            ViewUtils.setVisible((claimRewardsBaseBinding11 != null ? claimRewardsBaseBinding11 : null).contentView);
        } else {
            ClaimRewardsBaseBinding claimRewardsBaseBinding12 = this.host.binding;
            ViewUtils.setVisible((claimRewardsBaseBinding12 != null ? claimRewardsBaseBinding12 : null).rewardList);
        }
    }
}
