/*
 * Runs one of several unrelated jobs picked by taskId, casting payload to the type that job needs,
 * so a payload of the wrong type fails with ClassCastException. Ids without their own case, 4
 * included, go to the default branch, which enters an RTC room for a LiveRoomController through
 * the shared RtcHelper.
 */
package app.dispatch2;

import app.pritefen.PriteFenActivity;
import app.earn.withdraw.WithdrawFragment;
import app.clicks.ClickDispatcher;
import app.game.bridge2.RalroLixController;
import app.callreport.AppClock;
import app.kv.KvStore;
import app.kv.ViewUtils;
import app.liveroom.ui.GameRoomFragment;
import app.live.anchorcover.LiveRoomController;
import app.config13.Logger2;
import app.live.ui2.LiveParamModel;
import app.rtc.RtcHelper;
import app.json.codec.StreamUtils;
import strings.StringDecoder;

import android.app.Dialog;
import android.view.View;

import java.io.InputStream;

public final class TaskRunner2 implements Runnable {
    public final int taskId;
    /**
     * Object the chosen job acts on; its type is fixed by taskId (activity, fragment, stream, view
     * or controller).
     */
    public final Object payload;

    public TaskRunner2(Object payload, int taskId) {
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                PriteFenActivity activity = (PriteFenActivity) this.payload;
                boolean showGuide = PriteFenActivity.shouldShowGuide();
                Logger2.logDebug(StringDecoder.decode("-PriteFenActivitydq"), StringDecoder.decode("sShowVideoGuide=ha") + showGuide);
                // When the guide should show, only refreshing is stopped; otherwise the guide
                // container is revealed, animated and made clickable, and a true flag is stored
                // under a key.
                if (showGuide) {
                    activity.stopRefreshing();
                    return;
                }
                ViewUtils.setGoneIfHidden(activity.getBinding().container, true);
                activity.getBinding().svgaView.startAnimation();
                activity.getBinding().container.setOnClickListener(new ClickDispatcher(activity, 2));
                KvStore.putValue(Boolean.TRUE, StringDecoder.decode("s_show_video_guideha"));
                return;
            }
            case 1: {
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.payload;
                withdrawFragment.getLoadingDialog().dismiss();
                return;
            }
            case 2:
                throw null;
            case 3: {
                InputStream inputStream = (InputStream) this.payload;
                StreamUtils.closeQuietly(inputStream);
                return;
            }
            case 5:
                ((View) this.payload).clearAnimation();
                return;
            case 6:
                ((RalroLixController) this.payload).hideLoading();
                return;
            case 7: {
                GameRoomFragment gameRoomFragment = (GameRoomFragment) this.payload;
                // Any exception from initDelayed is printed and swallowed so the runnable ends
                // normally.
                try {
                    gameRoomFragment.initDelayed("po".concat("stDelayed"));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            default: {
                LiveRoomController liveRoomController = (LiveRoomController) this.payload;
                Logger2.logInfo(StringDecoder.decode("s-GlobalLiveControllerxh"), StringDecoder.decode("itAgoraAndJoinRoomin"));
                // While a call is in progress the room entry is skipped and nothing in RtcHelper
                // changes.
                if (AppClock.isInCall()) {
                    Logger2.logInfo(StringDecoder.decode("s-GlobalLiveControllerxh"), StringDecoder.decode("Calling ignoredis"));
                    return;
                }
                RtcHelper rtcHelper = RtcHelper.instance;
                LiveParamModel liveParamModel = liveRoomController.roomHolder;
                // Mute follows the room holder's muted flag and defaults to unmuted when there is
                // no holder.
                boolean bl = false;
                if (liveParamModel != null) {
                    bl = liveParamModel.muted;
                }
                rtcHelper.muteLocalAudioStream(bl);
                // The callback is registered and the entering flag reset before rtcEnterRoom runs,
                // so both are in place when the entry starts.
                rtcHelper.addCallBack(liveRoomController.liveCallback);
                String string2 = liveRoomController.roomType;
                RtcHelper.enteringRoom.set(false);
                rtcHelper.rtcEnterRoom(string2, null);
                return;
            }
        }
    }
}
