package runnables;

import android.text.TextUtils;
import android.view.View;

import app.chat.item.StringItem21;
import app.liveroom.ui.RoomChatFragment;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import jalsazo.camvideo.live.lib_commons.model.gift.MicMagicAnimData;

/**
 * A group of room Runnables; the first argument picks the action. Kind 12 is posted by
 * RoomChatFragment 500 ms after the room info arrives: the room's official announcement goes into
 * the chat as a notice line, shown at once like the other notices (handleDisplayMessage).
 */
public final class RoomRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public RoomRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 12: {
                RoomChatFragment fragment = (RoomChatFragment) this.target;
                LiveRoomInfo info = (LiveRoomInfo) this.arg;
                String notice = info.getOfficialAnnouncement();
                // A room without an announcement adds nothing to the chat.
                if (!TextUtils.isEmpty(notice)) {
                    fragment.handleDisplayMessage(new StringItem21(notice));
                }
                break;
            }
            case 6: {
                // Posted by SuperLuckyGiftMagicAnimView one second after a flight: the gift image is
                // reset to unit scale and full alpha, then hidden, ready for reuse.
                MicMagicAnimData data = (MicMagicAnimData) this.arg;
                View imageView = data.getGiftImageView();
                if (imageView != null) {
                    imageView.setScaleY(1.0F);
                    imageView.setScaleX(1.0F);
                    imageView.setAlpha(1.0F);
                    imageView.setVisibility(View.GONE);
                }
                break;
            }
            default:
                throw new IllegalStateException("RoomRunnable: no action of kind " + this.kind);
        }
    }
}
