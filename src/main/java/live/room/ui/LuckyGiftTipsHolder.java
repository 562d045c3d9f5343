/*
 * Room controller that shows or refreshes a lucky-gift tips dialog for each ComboLuckyGift event
 * on the bus. The dialog is held through a WeakReference, so this controller does not keep it
 * alive, and a new dialog is created whenever the reference is empty. Each event passes the gift
 * to the dialog. It shows the dialog if the dialog is neither showing nor added, and refreshes it
 * otherwise. It then restarts a 1500 ms delayed message on the dialog's handler. onRelease clears
 * and drops the reference.
 */
package live.room.ui;

import android.view.View;

import java.lang.ref.WeakReference;

import androidx.lifecycle.LifecycleOwner;

import decoder.StringDecoder;
import dialog.LuckyGiftTipsDialog;
import org.greenrobot.eventbus.Subscribe;
import liveroom.controller.BaseRoomController;
import jalsazo.camvideo.live.lib_commons.model.gift.ComboLuckyGift;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.bus.AutoRegister;
import app.config13.Logger2;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class LuckyGiftTipsHolder extends BaseRoomController {

    /**
     * Null before the first event and after onRelease. It can also hold a reference whose dialog
     * has already been collected.
     */
    public WeakReference<LuckyGiftTipsDialog> tipsDialog;

    public LuckyGiftTipsHolder(View view, LifecycleOwner lifecycle) {
        super(view, lifecycle);
    }

    @Override
    public final void onRelease() {
        WeakReference<LuckyGiftTipsDialog> weakReference = this.tipsDialog;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.tipsDialog = null;
    }

    @Override
    public final void bindView(View parent) {

    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo roomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onComboLuckyGiftEvent(ComboLuckyGift gift) {
        if (gift == null) {
            return;
        }
        // Events that arrive while the activity is finishing or destroyed are ignored, so no
        // dialog is attached to it.
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        // Any exception raised while handling the dialog is printed and swallowed, so it does not
        // escape the bus callback.
        try {
            LuckyGiftTipsDialog dialog = tipsDialog != null ? tipsDialog.get() : null;
            if (dialog == null) {
                // The new dialog is reachable only through the weak reference, so reading it back
                // can in principle give null. The null checks below cover that case.
                tipsDialog = new WeakReference<>(new LuckyGiftTipsDialog());
                dialog = tipsDialog.get();
            }
            if (dialog != null) {
                dialog.setGift(gift);
            }
            Logger2.logDebug(StringDecoder.decode("ckyGiftTipsDialogLu"), StringDecoder.decode("ComboLuckyGiftEvent isShowing=on")
                + (dialog != null ? Boolean.valueOf(dialog.isShowing()) : null) + StringDecoder.decode("sAdded= i") + (dialog != null ? Boolean.valueOf(dialog.isAdded()) : null));
            // Showing a fragment that is already added throws, so both checks are needed. A dialog
            // that is already added or showing is refreshed instead.
            if (dialog != null && !dialog.isShowing() && !dialog.isAdded()) {
                dialog.show(activity.getSupportFragmentManager(), StringDecoder.decode("ckyGiftTipsDialogLu"));
                Logger2.logDebug(StringDecoder.decode("ckyGiftTipsDialogLu"), StringDecoder.decode("ow luckyGiftTipsDialogsh"));
            } else if (dialog != null) {
                dialog.refresh(true);
            }
            // The pending flag is cleared and message 1 is removed before it is sent again. Rapid
            // repeated gifts therefore restart one 1500 ms timer instead of stacking several.
            if (dialog != null) {
                dialog.pendingShow = false;
                dialog.handler.removeMessages(1);
                dialog.handler.sendEmptyMessageDelayed(1, 1500);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
