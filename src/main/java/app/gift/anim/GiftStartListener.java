/*
 * Animator listener for a gift row's entry: on start it shows the row view at full opacity; on end
 * it finds the ended animator's position in the layout's animators list, looks up the gift at that
 * position and lets the layout continue that row at once.
 */
package app.gift.anim;

import android.animation.Animator;
import android.view.View;

import app.ui4.ViewUtils;

import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout;

import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift;

public final class GiftStartListener implements Animator.AnimatorListener {
    public final View view;
    public final LiveRoomGiftStreamerLayout layout;

    public GiftStartListener(LiveRoomGiftStreamerLayout layout, View view) {
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        ViewUtils.setVisible(this.view);
        this.view.setAlpha(1.0F);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StreamerGift gift;
        // indexOf returns -1 when the animator is not in the list; getGiftAt then decides whether
        // a gift comes back.
        int index = this.layout.animators.indexOf(animation);
        gift = this.layout.getGiftAt(index);
        if (gift != null) {
            // Delay 0 continues the row immediately, unlike the 400 ms used after a number
            // animation ends.
            this.layout.initIndex(gift, index, 0L);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }
}
