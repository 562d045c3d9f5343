/*
 * Declares callbacks that gate gift sending by id, react to the gift panel's view being shown and
 * send a batch of gift details.
 */
package app.liveroom.audit;

import android.view.View;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails;

public interface GiftPanelListener {
    boolean canSendGift(String giftId);

    boolean isGiftEnabled(String giftId);

    void onGiftPanelShown(View view);

    boolean sendBatchGifts(String from, List<BatchGiftDetails> list);
}
