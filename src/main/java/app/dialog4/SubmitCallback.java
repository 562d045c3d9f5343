/*
 * One-shot observer of the block list manager: on the add result it unregisters itself, shows a
 * success or failure toast, and on success records the key and posts an event.
 */
package app.dialog4;

import java.util.ArrayList;

import app.bus.EventBus;
import app.call.TextResHelper;
import app.config13.ToastUtil;
import app.event4.ExtraEventA;
import app.follow5.BlockListManager;
import app.follow5.StringListCallback;
import jalsazo.camvideo.live.R;

/**
 * Callback for block list manager operations.
 */
public final class SubmitCallback implements StringListCallback {
    public final String key;

    public SubmitCallback(String key) {
        this.key = key;
    }

    @Override
    public final void onAdded(String taskId, ArrayList userList, boolean success) {
        // Unregistering first means later add or remove results no longer reach this instance.
        BlockListManager.INSTANCE.getObservers().remove(this);
        if (success) {
            ToastUtil.showShort(TextResHelper.getStringById(R.string.r1c));
        } else {
            ToastUtil.showShort(TextResHelper.getStringById(R.string.rsf));
        }

        if (success) {
            // The key is saved and sent as the payload of event code 12291 only when the add
            // succeeded.
            TaskUnpayData.taskIds.add(key);
            EventBus.post(new ExtraEventA(12291, key));
        }
    }

    @Override
    public final void onRemoved(String taskId, ArrayList userList, boolean z) {
        BlockListManager.INSTANCE.getObservers().remove(this);
    }
}
