/*
 * Animator listener for a streamer gift's number animation: only its end does work, posting the
 * combo lucky gift for the item's gift and then letting the layout continue that gift's row after
 * a 400 ms delay. Start, cancel and repeat are ignored.
 */
package app.gift.anim;

import android.animation.Animator;

import app.streamer.StreamerNumberAnimData;

import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout;

import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift;

public final class GiftPlayEndListener implements Animator.AnimatorListener {
    /**
     * Supplies both the gift and the value passed to initIndex as the row position.
     */
    public final StreamerNumberAnimData item;
    public final LiveRoomGiftStreamerLayout layout;

    public GiftPlayEndListener(LiveRoomGiftStreamerLayout layout, StreamerNumberAnimData item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StreamerNumberAnimData item = this.item;
        StreamerGift gift = item.gift;
        LiveRoomGiftStreamerLayout layout = this.layout;
        // The combo's lucky data is posted first, then the row schedules its next combo step or
        // its removal after 400 ms.
        LiveRoomGiftStreamerLayout.postComboLuckyGift(layout, gift);
        layout.initIndex(item.gift, item.item, 400L);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
