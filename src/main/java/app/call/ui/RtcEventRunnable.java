/*
 * Applies one engine event, chosen by code, to a live pusher and to shared app state. The events
 * are join completion, leaving, remote users joining or going offline, and first remote video.
 * Codes 6 and 9 act only while the pusher is resumed, and the other listed codes act regardless.
 * Unknown codes are only logged with their uid.
 */
package app.call.ui;

import app.ui4.MapUtils;
import app.config13.Logger2;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import app.bus.EventBus;
import app.live.model.CustomCmdMessage;
import app.live.model.NotificationCmdMessage;
import app.net.ConnectivityHolder;
import app.live3.RoomReporter;
import app.rtc.RtcHelper;
import app.user.info.UserInfoCache;

import jalsazo.camvideo.live.R;

public final class RtcEventRunnable implements Runnable {

    public final int code;
    public final AbstractLivePusher handler;
    public final int uid;

    public RtcEventRunnable(int code, AbstractLivePusher handler, int uid) {
        this.code = code;
        this.handler = handler;
        this.uid = uid;
    }

    @Override
    public void run()
    {
        switch (code) {
            case 6:
                // On a completed join: clears the rejoin flag, marks the channel as joined,
                // cancels the pending push check, and resets the error code and retry count.
                if (handler.resumed) {
                    //joinChannel已完成
                    handler.onPreviewStarted();
                    if (handler.pkLive) {
                        handler.onEngineReady();
                    }
                    handler.needsRejoin = false;
                    RtcHelper.inChannel = true;

                    // Cancels the pending push-check callback by removing the pusher's own runnable
                    // instance.
                    handler.handler.removeCallbacks(handler.getPushCheckRunnable());
                    handler.lastErrorCode = 0;
                    handler.retryCount = 0;
                    // The toast appears only while relayPending is false. relayPending is then set
                    // to true, so later joins stay silent until something clears it.
                    if (!handler.relayPending) {
                        ToastUtil.showShort(ResourceUtils.getString3(R.string.shj));
                    }

                    handler.relayPending = true;
                    handler.hasLeftChannel = false;
                    ConnectivityHolder.state = 2;
                    EventBus.post(new NotificationCmdMessage(8201, null));
                    RoomReporter.reportLink(uid, "ac"+"tion_join_channel", "");
                }
                break;
            case 9:
                if (handler.resumed) {
                    RtcHelper.inChannel = false;
                    // A rejoin is needed only if the departing uid is a key in the user info
                    // cache; for example, uid 42 looks up the key "42".
                    boolean containsUid = UserInfoCache.cache.containsKey(String.valueOf(uid));
                    handler.needsRejoin = containsUid;
                    if (containsUid) {
                        EventBus.post(new NotificationCmdMessage(8194, Boolean.TRUE));
                    }
                }
                break;
            case 12:
                handler.onUserJoined(uid);
                break;
            case 13:
                handler.onUserOffline(uid);
                break;
            case 14:
                // Codes 14 and 15 both post a custom command carrying the uid, but only 14 reports
                // to the room reporter.
                EventBus.post(new CustomCmdMessage(8204, uid));
                RoomReporter.reportLink(uid, "on"+"FirstRemoteVideoDecoded", "");
                break;
            case 15:
                //远端视频帧
                Logger2.i(AbstractLivePusher.logTag,"AC"+
                        "TION_FIRST_REMOTE_VIDEO_FRAME uid=" + uid);
                EventBus.post(new CustomCmdMessage(8206, uid));
                break;
            default:
                Logger2.i(AbstractLivePusher.logTag, "ac"+"tion=" + code + " u"+"id=" + uid);
                break;
        }
    }
}
