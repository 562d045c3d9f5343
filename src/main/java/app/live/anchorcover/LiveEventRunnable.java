/*
 * Turns one channel event code for a uid into calls on a LiveRoomController. Code 6 only calls
 * reportLiveError. Code 9 logs, reports and forwards to the controller's eventSink. Codes 12 to 15
 * forward to the eventSink, with 12 and 13 reporting first and 12 also logging the room's PK
 * anchor uid and calling startLiving when a chat room join was pending. Each forward passes the
 * code, the uid and the channel's live id, or a fallback string when the id is missing. Any other
 * code does nothing.
 */
package app.live.anchorcover;

import StringDecoder.StringDecoder;
import app.config13.Logger2;
import logformat.LogFormat;
import logoutput.LogOutput;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.live.ui2.LiveParamModel;
import app.live3.ResultCallback;

public final class LiveEventRunnable implements Runnable {
    public final int $code;
    public final LiveRoomController streamController;
    public final int $uid;

    public LiveEventRunnable(int code, LiveRoomController liveRoomController, int uid) {
        this.$code = code;
        this.streamController = liveRoomController;
        this.$uid = uid;
    }

    @Override
    public final void run() {
        int code = this.$code;
        LiveRoomController liveRoomController = this.streamController;
        int uid = this.$uid;
        // Code 6 skips everything below; only the else branch at the end handles it.
        if (code != 6) {
            String empty = "";
            // liveId is shared by every branch. It stays null when channelInfo or its live id is
            // missing, and that null selects the fallback passed to onResult.
            String liveId = null;
            if (code != 9) {
                switch (code) {
                    case 12: {
                        liveRoomController.reportLiveError(uid, StringDecoder.decode("er_joinedus"));
                        // The join log and the pending-start check run only for a nonzero uid, but
                        // uid 0 still reaches the eventSink forward below.
                        if (uid != 0) {
                            String tag = StringDecoder.decode("s-GlobalLiveControllerxh");
                            StringBuilder builder = new StringBuilder();
                            LogFormat.appendLabeledInt("ndleUserJoined,uid=ha", builder, uid, "CurrentAnchorUid=,m");
                            LiveParamModel roomState = liveRoomController.roomHolder;
                            LiveRoomInfo roomInfo;
                            String anchorUid;
                            // Either the holder or its room info may be null; in both cases the
                            // log shows a null anchor uid instead of failing.
                            if (roomState != null && (roomInfo = roomState.getRoomInfo()) != null) {
                                anchorUid = roomInfo.getPkAnchorUid();
                            } else {
                                anchorUid = null;
                            }
                            LogOutput.appendAndLog(builder, anchorUid, tag);
                            // pendingChatRoomJoin works as a one-shot flag: it is cleared before
                            // startLiving, so later user joins do not start living again.
                            if (liveRoomController.pendingChatRoomJoin) {
                                liveRoomController.pendingChatRoomJoin = false;
                                liveRoomController.startLiving();
                                Logger2.record(StringDecoder.decode("s-GlobalLiveControllerxh"), StringDecoder.decode("it start livingwa"));
                            }
                        }
                        // eventSink may be null. The event is then reported and logged but not
                        // forwarded.
                        ResultCallback eventSink = liveRoomController.eventSink;
                        if (eventSink != null) {
                            LiveChannelInfo channelInfo = liveRoomController.channelInfo;
                            if (channelInfo != null) {
                                liveId = channelInfo.getLiveId();
                            }
                            // Here the fallback for a missing live id is a decoded string, while
                            // codes 13 to 15 pass a plain empty literal.
                            eventSink.onResult(12, uid, liveId == null ? StringDecoder.decode("") : liveId);
                        }
                        break;
                    }
                    case 13: {
                        // Unlike code 12, going offline does no uid check and no extra logging
                        // before it is forwarded.
                        liveRoomController.reportLiveError(uid, "us".concat("er_offline"));
                        ResultCallback eventSink = liveRoomController.eventSink;
                        if (eventSink != null) {
                            LiveChannelInfo channelInfo = liveRoomController.channelInfo;
                            if (channelInfo != null) {
                                liveId = channelInfo.getLiveId();
                            }
                            eventSink.onResult(13, uid, liveId != null ? liveId : empty);
                        }
                        break;
                    }
                    case 14: {
                        // Codes 14 and 15 are forwarded without any reportLiveError call.
                        ResultCallback eventSink = liveRoomController.eventSink;
                        if (eventSink != null) {
                            LiveChannelInfo channelInfo = liveRoomController.channelInfo;
                            if (channelInfo != null) {
                                liveId = channelInfo.getLiveId();
                            }
                            eventSink.onResult(14, uid, liveId != null ? liveId : empty);
                        }
                        break;
                    }
                    case 15: {
                        ResultCallback eventSink = liveRoomController.eventSink;
                        if (eventSink != null) {
                            LiveChannelInfo channelInfo = liveRoomController.channelInfo;
                            if (channelInfo != null) {
                                liveId = channelInfo.getLiveId();
                            }
                            eventSink.onResult(15, uid, liveId != null ? liveId : empty);
                        }
                        break;
                    }
                    default:
                        break;
                }
            } else {
                // Code 9 is the only forwarded event that is also written to the info log.
                Logger2.info(StringDecoder.decode("s-GlobalLiveControllerxh"), StringDecoder.decode("TION_LEAVE_CHANNEL uid=AC") + uid);
                liveRoomController.reportLiveError(uid, StringDecoder.decode("ave_channelle"));
                ResultCallback eventSink = liveRoomController.eventSink;
                if (eventSink != null) {
                    LiveChannelInfo channelInfo = liveRoomController.channelInfo;
                    if (channelInfo != null) {
                        liveId = channelInfo.getLiveId();
                    }
                    eventSink.onResult(9, uid, liveId == null ? StringDecoder.decode("") : liveId);
                }
            }
        } else {
            // Code 6 is reported only; it never reaches the eventSink.
            liveRoomController.reportLiveError(uid, "jo".concat("in_channel"));
        }
    }
}
