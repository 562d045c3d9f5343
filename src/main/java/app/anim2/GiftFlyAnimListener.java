/*
 * Removes an ImageView from its GiftFlyLayout and hands it to GiftFlyLayout.recycleView when its
 * animator stops, whether by cancel or by normal end.
 */
package app.anim2;

import android.animation.Animator;
import android.widget.ImageView;

import jalsazo.camvideo.live.widget.GiftFlyLayout;

public final class GiftFlyAnimListener implements Animator.AnimatorListener {

    public final GiftFlyLayout layout;
    public final ImageView view;

    public GiftFlyAnimListener(GiftFlyLayout layout, ImageView view) {
        super();
        this.layout = layout;
        this.view = view;
    }

    /**
     * The view is detached from the layout before recycleView receives it; onAnimationEnd does the
     * same.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        GiftFlyLayout layout = this.layout;
        ImageView view = this.view;
        layout.removeView(view);
        GiftFlyLayout.recycleView(layout, view);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        GiftFlyLayout layout = this.layout;
        ImageView view = this.view;
        layout.removeView(view);
        GiftFlyLayout.recycleView(layout, view);
    }

    /**
     * Repeat and start need no action.
     */
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
