/*
 * A Runnable whose kind picks one of two gift animation steps. Kind 0 takes a view, an index and a
 * streamer gift, and posts a LuckyGiftAnim event carrying the view's on-screen position, unless
 * the view's activity is reported invalid. Any other kind takes mic magic animation data and its
 * view: it clears the view's playing flag, restores and hides the gift image, then calls
 * checkAndPlay on the view.
 */
package app.gift.anim;

import android.view.View;

import app.kv.DeviceUtils;
import app.config13.Logger2;
import app.bus.EventBus;
import app.event4.LuckyGiftAnim;
import app.ui4.ViewUtils;
import app.util.StringDecoder;

import com.jalsazo.lib.gift.view.LiveRoomGiftStreamerLayout;

import jalsazo.camvideo.live.lib_commons.model.gift.MicMagicAnimData;
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift;
import jalsazo.camvideo.live.live.view.MicMagicAnimView;

public final class GiftAnimTask implements Runnable {
    /**
     * 0 posts the lucky gift event; any other value finishes a mic magic animation step.
     */
    public final int kind;
    public final Object data;
    public final int index;
    public final Object extra;

    public GiftAnimTask(Object data, int index, Object extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                StreamerGift gift;
                View v = (View) data;
                int index = this.index;
                gift = (StreamerGift) this.extra;
                int START_INDEX = LiveRoomGiftStreamerLayout.START_INDEX;

                if (!DeviceUtils.isInvalid(ViewUtils.getActivity(v))) {
                    // Filled by getLocationOnScreen with the view's x then y position in screen
                    // pixels.
                    int[] location = new int[]{0, 0};
                    v.getLocationOnScreen(location);
                    EventBus.post(new LuckyGiftAnim(index, location, gift));
                }
                break;

            default:
                MicMagicAnimData item = (MicMagicAnimData) this.data;
                MicMagicAnimView animView = (MicMagicAnimView) this.extra;

                StreamerGift streamerGift = item.getItem();
                Logger2.logDebug(StringDecoder.decode("cMagicAnimMi"), StringDecoder.decode("eckNextAnim postDelayed isPlaying = false comboId=ch") + (streamerGift != null ? streamerGift.getComboId() : null) + StringDecoder.decode("um= n") + this.index);
                // The playing flag is cleared before checkAndPlay so that the next animation can
                // start.
                animView.isPlaying = false;
                View imageView = item.getGiftImageView();
                // The image view is reset to unit scale and full alpha, then hidden,
                // ready for reuse.
                if (imageView != null) {
                    imageView.setScaleY(1.0F);
                    imageView.setScaleX(1.0F);
                    imageView.setAlpha(1.0F);
                    imageView.setVisibility(View.GONE);
                }
                // Called last, after the flag is cleared and the image is reset, so whatever plays
                // next starts from a hidden, unscaled, opaque image.
                animView.checkAndPlay();
                break;
        }
    }
}
