/*
 * Animator listener that, when a gift row's removal animation ends, hides the row and its child
 * views, frees the row's slot and, unless relayout is set, asks the layout to send the next queued
 * gift. It edits the layout's shared animator collections: the row's animator is added to
 * combingAnimators and removed from animatorGifts, its comboAnimators entry is dropped and
 * positionBusy marks the index free.
 */
package app.gift.anim;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui4.ViewUtils;

import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout;

import jalsazo.camvideo.live.R;

import message.ListJoiner;

public final class GiftRemoveListener implements Animator.AnimatorListener {
    /**
     * When true, freeing the slot does not trigger sending queued gifts.
     */
    public final boolean relayout;
    public final int index;
    public final View view;
    public final LiveRoomGiftStreamerLayout layout;

    public GiftRemoveListener(LiveRoomGiftStreamerLayout layout, int index, View view, boolean relayout) {
        this.layout = layout;
        this.index = index;
        this.view = view;
        this.relayout = relayout;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LiveRoomGiftStreamerLayout layout = this.layout;
        int index = this.index;
        View view = this.view;
        // When no animator is found for this index, combingAnimators and animatorGifts are left as
        // they are.
        Animator combingAnimator = ListJoiner.getOrNull(index, layout.animators);
        View tvEffect = view.findViewById(R.id.hbg);
        TextView tvName = view.findViewById(R.id.hbh);
        ImageView imgIcon = view.findViewById(R.id.hbe);
        TextView tvTimes = view.findViewById(R.id.hbf);
        TextView tvCount = view.findViewById(R.id.hbk);
        ViewUtils.setGone(tvEffect);
        ViewUtils.setGone(tvName);
        ViewUtils.setInvisible(imgIcon);
        ViewUtils.setGone(tvTimes);
        ViewUtils.setGone(tvCount);
        ViewUtils.setInvisible(view);
        if (combingAnimator != null) {
            layout.combingAnimators.add(combingAnimator);
            layout.animatorGifts.remove(combingAnimator);
        }

        // The row's removal animator is dropped by its position key.
        layout.comboAnimators.remove(Integer.valueOf(index));
        layout.positionBusy.put(index, false);
        // Only waiting gifts, in either the own or the other queue, trigger sendNow; with both
        // queues empty the freed slot stays idle.
        if (!relayout && (layout.myGiftQueue.items.size() > 0 || layout.otherGiftQueue.items.size() > 0)) {
            LiveRoomGiftStreamerLayout.sendNow(layout, 1, 0);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }
}
