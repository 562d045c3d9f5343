/*
 * Mutable holder for one gift animation: the gift, its batch details, the image view to animate, a
 * start position, an index and flags for on-mic start and last animation. Every field starts at
 * its Java default (null, 0 or false) until a setter fills it.
 */
package jalsazo.camvideo.live.lib_commons.model.gift;

import android.widget.ImageView;

import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails;

public final class MicMagicAnimData {

    public static final int $stable = 8;
    private ImageView giftImageView;
    /**
     * Starts at 0, and nothing here limits its range.
     */
    private int index;
    private boolean isLastAnim;
    private boolean isOnMicStart;

    private BatchGiftDetails info;

    private StreamerGift item;
    /**
     * Stored and returned as the same array, so changes made through getStartPos or through the
     * array passed to setStartPos show up here too.
     */
    private int[] startPos;

    public final ImageView getGiftImageView() {
        return this.giftImageView;
    }

    public final int getIndex() {
        return this.index;
    }

    public final BatchGiftDetails getInfo() {
        return this.info;
    }

    public final StreamerGift getItem() {
        return this.item;
    }

    public final int[] getStartPos() {
        return this.startPos;
    }

    public final boolean isLastAnim() {
        return this.isLastAnim;
    }

    public final boolean isOnMicStart() {
        return this.isOnMicStart;
    }

    public final void setGiftImageView(ImageView imageView) {
        this.giftImageView = imageView;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setInfo(BatchGiftDetails batchGiftDetails) {
        this.info = batchGiftDetails;
    }

    public final void setItem(StreamerGift streamerGift) {
        this.item = streamerGift;
    }

    public final void setLastAnim(boolean isLastAnim) {
        this.isLastAnim = isLastAnim;
    }

    public final void setOnMicStart(boolean isOnMicStart) {
        this.isOnMicStart = isOnMicStart;
    }

    public final void setStartPos(int[] startPos) {
        this.startPos = startPos;
    }
}
