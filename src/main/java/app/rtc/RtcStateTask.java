/*
 * A Runnable that applies an RTC state action to RtcHelper's static flags, unless a call is
 * ringing or any chat is active. It first zeroes RtcHelper.lastState, the counter that
 * RtcErrorTask uses. It then logs the action, the callType and the in-call result.
 */
package app.rtc;

import app.callreport.ChatStateManager;

import app.config13.Logger2;

import app.liveroom.audit.CallNavigator;

import com.jalsazo.lib.ralratia.ServiceLocator;

import app.strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;

import unnamed.BuilderHelper;

public final class RtcStateTask implements Runnable {

    public final int action;

    public final int callType;

    public RtcStateTask(int action, int callType) {
        this.action = action;
        this.callType = callType;
    }

    @Override
    public final void run() {
        RtcHelper.lastState = 0;
        boolean isCallRinging = ServiceLocator.get(CallNavigator.class).isCallRinging();
        // inCall stays true when a call is ringing; otherwise it is true only if ChatStateManager
        // reports some chat.
        boolean inCall = true;
        if (!isCallRinging) {
            ChatStateManager chatStateManager = ChatStateManager.instance;
            if (!ChatStateManager.ChatStateHolder.getInstance().isInAnyChat()) {
                inCall = false;
            }
        }
        String logTag = Logger2.logTag;
        String tag = StringDecoder.decode("-RtcHelperdq");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("Success action=on"));
        int action = this.action;
        BuilderHelper.appendNumberAndText(builder, action, "id=,u");
        Logger2.logInfo(tag,
                builder.append(this.callType).append(StringDecoder.decode("sCalling=,i")).append(inCall).toString());
        if (inCall) {
            return;
        }
        // Action 6 enters the channel, 9 leaves it, and 14 and 15 mark a join as pending; every
        // other action changes nothing. For example, action 14 with no call or chat sets
        // joinPending to true, while the same action during a ringing call returns right after
        // logging.
        if (action != 6) {
            if (action == 9) {
                RtcHelper.inChannel = false;
                RtcHelper.joinPending = false;
                return;
            } else if (action != 14) {
                if (action != 15) {
                    return;
                }
            }
            RtcHelper.joinPending = true;
            return;
        }
        if (inCall) {
            return;
        }
        RtcHelper rtcHelper = RtcHelper.instance;
        RtcHelper.reportEnterRoom(0);
        RtcHelper.inChannel = true;
        RtcHelper.joinPending = false;
        LiveChannelInfo liveChannelInfo = RtcHelper.channelInfo;
        // currentRoomId becomes null when RtcHelper.channelInfo is unset, so no earlier room id is
        // kept.
        RtcHelper.currentRoomId = liveChannelInfo != null ? liveChannelInfo.getRoomId() : null;
    }
}
