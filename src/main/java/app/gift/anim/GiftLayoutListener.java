/*
 * Animator listener that makes the gift layout's root view visible and fully opaque when an
 * animation starts; end, cancel and repeat do nothing.
 */
package app.gift.anim;

import android.animation.Animator;

import app.ui4.ViewUtils;

import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout;

public final class GiftLayoutListener implements Animator.AnimatorListener {
    public final LiveRoomGiftStreamerLayout layout;

    public GiftLayoutListener(LiveRoomGiftStreamerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ViewUtils.setVisible(this.layout.getRootView());
        // Opacity is set after visibility, so the animation begins from a fully opaque root
        // whatever alpha it had before.
        this.layout.getRootView().setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
