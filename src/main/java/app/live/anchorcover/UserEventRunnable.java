/*
 * Applies one channel event code for a uid to a LiveStreamController. Codes 6 and 9 (onJoinChannel
 * and onLeaveChannel) are acted on only while the controller's resumed flag is set. Code 12
 * reports and calls onUserJoined, and code 13 calls onRemoteStateChanged and reports. Code 14
 * resets the shared first-frame flag for the current anchor and schedules a render check 600 ms
 * later. Code 15 calls onFirstRenderSuccess and posts a CustomCmdMessage 8206 with the uid. Other
 * codes are ignored.
 */
package app.live.anchorcover;

import app.bus.EventBus;
import app.config13.Logger2;
import logging.LogHelper;
import app.live.model.CustomCmdMessage;
import live.party.ParamTag;
import app.rtc.RtcHelper;
import app.user3.UserManager;

public final class UserEventRunnable implements Runnable {
    public final int $code;
    public final int $uid;
    public final LiveStreamController this$0;

    public UserEventRunnable(int code, int uid, LiveStreamController liveStreamController) {
        this.$code = code;
        this.$uid = uid;
        this.this$0 = liveStreamController;
    }

    @Override
    public final void run() {
        int code = this.$code;
        int uid = this.$uid;
        LiveStreamController liveStreamController = this.this$0;

        switch (code) {
            case 6:
                // When the controller is not resumed, a join is dropped: no callback, no posted
                // event, no report.
                if (liveStreamController.resumed) {
                    liveStreamController.onJoinChannel(uid);
                    // roomParams is posted after onJoinChannel, so subscribers see the state that
                    // the join handler left.
                    EventBus.postEvent(new ParamTag(4139, liveStreamController.roomParams));
                    RtcHelper.instance.stopAllEffects();
                    liveStreamController.reportEvent(uid, "jo".concat("in_channel"));
                    // The anchor-left flag is cleared only for the anchor, once it has joined.
                    if (UserManager.isAnchor()) {
                        liveStreamController.setIsAnchorLeave(false);
                    }
                }
                break;
            case 9:
                if (liveStreamController.resumed) {
                    liveStreamController.onLeaveChannel(uid);
                    Logger2.info(LiveStreamController.TAG, "AC".concat("TION_LEAVE_CHANNEL uid=") + uid);
                }
                break;
            case 12:
                // An exception from reporting or from onUserJoined is logged rather than thrown,
                // so it does not escape the runnable.
                try {
                    Logger2.info(LiveStreamController.TAG, "se".concat("nd user join uid:") + uid);
                    liveStreamController.reportEvent(uid, "us".concat("er_joined"));
                    liveStreamController.onUserJoined(uid);
                } catch (Exception e) {
                    LogHelper.errorJoined("jo", "in error e:", new StringBuilder(), e, LiveStreamController.TAG);
                }
                break;
            case 13:
                liveStreamController.onRemoteStateChanged(uid);
                liveStreamController.reportEvent(uid, "us".concat("er_offline"));
                break;
            case 14:
                // firstFrameReceived is static and shared by all controllers. It is reset only
                // when the decoded video belongs to the current anchor.
                if (uid == liveStreamController.getCurrentAnchorUid()) {
                    LiveStreamController.firstFrameReceived.set(false);
                }
                // In mode 0, ViewHeightLogger calls onFirstRenderSuccess for this uid after 600
                // ms, so code 14 leads to that call even if code 15 never arrives.
                liveStreamController.handler.postDelayed(new ViewHeightLogger(liveStreamController, uid, 0), 600L);
                liveStreamController.onFirstRemoteVideoDecoded(uid);
                break;
            case 15:
                LiveStreamController.onFirstRenderSuccess(liveStreamController, uid);
                EventBus.postEvent(new CustomCmdMessage(8206, Integer.valueOf(uid)));
                break;
            default:
                break;
        }
    }
}
