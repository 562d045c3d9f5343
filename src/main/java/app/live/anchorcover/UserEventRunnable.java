package app.live.anchorcover;

import app.bus.EventBus;
import app.config13.Logger2;
import logging.LogHelper;
import app.live.model.CustomCmdMessage;
import live.party.ParamTag;
import app.rtc.RtcHelper;
import app.user3.UserManager;

/**
 * Sends RTC user and channel callbacks to LiveStreamController by code: 6 joined channel, 9 left,
 * 12 user joined, 13 offline, 14 first remote video, 15 render frame.
 */
public final class UserEventRunnable implements Runnable {
    public final int $code;
    public final int $uid;
    public final LiveStreamController this$0;

    public UserEventRunnable(int i, int i2, LiveStreamController liveStreamController) {
        this.$code = i;
        this.$uid = i2;
        this.this$0 = liveStreamController;
    }

    @Override
    public final void run() {
        int i = this.$code;
        int i2 = this.$uid;
        LiveStreamController liveStreamController = this.this$0;

        switch (i) {
            case 6:
                // Join and leave are ignored while the controller is not resumed.
                if (liveStreamController.resumed) {
                    liveStreamController.onJoinChannel(i2);
                    EventBus.postEvent(new ParamTag(4139, liveStreamController.roomParams));
                    RtcHelper.instance.stopAllEffects();
                    liveStreamController.reportEvent(i2, "jo".concat("in_channel"));
                    // The anchor-left flag is cleared only for the anchor, once it has joined.
                    if (UserManager.isAnchor()) {
                        liveStreamController.setIsAnchorLeave(false);
                    }
                }
                break;
            case 9:
                if (liveStreamController.resumed) {
                    liveStreamController.onLeaveChannel(i2);
                    Logger2.info(LiveStreamController.TAG, "AC".concat("TION_LEAVE_CHANNEL uid=") + i2);
                }
                break;
            case 12:
                // A failure in the user-joined handling is logged and swallowed, so it cannot
                // break the dispatching thread.
                try {
                    Logger2.info(LiveStreamController.TAG, "se".concat("nd user join uid:") + i2);
                    liveStreamController.reportEvent(i2, "us".concat("er_joined"));
                    liveStreamController.onUserJoined(i2);
                } catch (Exception e) {
                    LogHelper.errorJoined("jo", "in error e:", new StringBuilder(), e, LiveStreamController.TAG);
                }
                break;
            case 13:
                liveStreamController.onRemoteStateChanged(i2);
                liveStreamController.reportEvent(i2, "us".concat("er_offline"));
                break;
            case 14:
                // The render success flag is cleared only for the current anchor. For that uid the
                // delayed check below then measures rendering again.
                if (i2 == liveStreamController.getCurrentAnchorUid()) {
                    LiveStreamController.firstFrameReceived.set(false);
                }
                // The render frame check for this uid runs 600 ms later on the controller handler.
                liveStreamController.handler.postDelayed(new ViewHeightLogger(liveStreamController, i2, 0), 600L);
                liveStreamController.onFirstRemoteVideoDecoded(i2);
                break;
            case 15:
                LiveStreamController.onFirstRenderSuccess(liveStreamController, i2);
                EventBus.postEvent(new CustomCmdMessage(8206, Integer.valueOf(i2)));
                break;
            default:
                break;
        }
    }
}
