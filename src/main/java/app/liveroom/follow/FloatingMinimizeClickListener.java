/*
 * Reacts to a click tied to the floating live window. For any clickAction other than 0 it does
 * three things in order: it reports an analytics event carrying the room mode, stores the current
 * audio-mixing position on the playing music, and starts the live room again from the floating
 * window's saved parameters. FloatWindowManager.INSTANCE is the shared source of those parameters,
 * and it is read again at each step rather than cached. The room is started only when
 * ActivityStack.currentActivity and a live param are both present; otherwise only the event and
 * the music position are recorded.
 */
package app.liveroom.follow;

import android.app.Activity;
import android.view.View;

import app.analytics4.EventLogger;
import app.live.anchorcover.LiveRoomController;
import app.config13.ActivityStack;
import app.config13.Logger2;
import app.live.ui2.FloatWindowManager;
import app.live.ui2.LiveParamModel;
import app.liveroom.audit.LiveRoomHost;
import app.callreport.FromPageTracker;
import app.rtc.RtcHelper;
import com.jalsazo.lib.ralratia.ServiceLocator;
import text.StringDecoder;

import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

public final class FloatingMinimizeClickListener implements View.OnClickListener {
    /**
     * 0 turns the click into a no-op; every other value runs the full path.
     */
    public final int clickAction;

    public FloatingMinimizeClickListener(int clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public final void onClick(View view) {
        switch (clickAction) {
            case 0:
                return;
            default:
                String eventName = StringDecoder.decode("ppi");
                LiveParamModel param = FloatWindowManager.INSTANCE.getLiveParam();
                // With no live param, the mode type is reported as "-1".
                String modeType = String.valueOf((param != null) ?
                        param.getModeType() : -1);
                String eventPage = StringDecoder.decode("ckba");
                LiveParamModel param2 = FloatWindowManager.INSTANCE.getLiveParam();
                LiveRoomInfo roomInfo = (param2 != null) ? param2.getRoomInfo() : null;
                // A null param or null roomInfo falls back to MODE_NONE, so the reported mode name
                // is never taken from a missing room.
                RoomModeType roomMode = (roomInfo != null) ?
                        RoomModeType.fromValue(roomInfo.getModeType()) :
                        RoomModeType.MODE_NONE;
                String roomModeName = String.valueOf(roomMode);
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("ve_more_minimizeli"));
                EventLogger.putPair("ent_actionev", eventLogger, eventName, "om_typero", modeType);
                EventLogger.putPair("pety", eventLogger, eventPage, "de_typemo", roomModeName);
                EventLogger.sendDefault(eventLogger, false, 3);
                Logger2.logDebug(StringDecoder.decode("s-AgoraFloatUtilxh"),
                        StringDecoder.decode("terLiveRoomen"));
                // The mixing engine's current position is copied into the current MusicInfo before
                // the room is started again. Nothing is stored when there is no state callback or
                // no current music.
                LiveRoomController uiCallback = FloatWindowManager.INSTANCE.getStateCallback();
                if (uiCallback != null) {
                    MusicInfo music = uiCallback.getCurrentMusic();
                    if (music != null) {
                        music.setCurPosition(
                                RtcHelper.engineWrapper.getAudioMixingCurrentPosition());
                    }
                }
                // The current activity is the launch context; both it and param3 must be non-null
                // for the from-page update and the launch to happen.
                Activity liveActivity = ActivityStack.currentActivity;
                if (liveActivity != null) {
                    LiveParamModel param3 = FloatWindowManager.INSTANCE.getLiveParam();
                    if (param3 != null) {
                        FromPageTracker.update(
                                StringDecoder.decode("oat_livefl"),
                                null, 2);
                        LiveRoomHost host = ServiceLocator.get(LiveRoomHost.class);
                        UserInfo userInfo = new UserInfo();
                        LiveRoomInfo roomInfo2 = param3.getRoomInfo();
                        // The uid is null when roomInfo or its anchorInfo is null, and is then
                        // replaced by the decoded fallback string; the live id is handled the same
                        // way.
                        String anchorUid = (roomInfo2 != null) ?
                                (roomInfo2.getAnchorInfo() != null ?
                                        roomInfo2.getAnchorInfo().getAnchorUid() : null) :
                                null;
                        if (anchorUid == null) {
                            anchorUid = StringDecoder.decode("");
                        }
                        userInfo.setUid(anchorUid);
                        String liveId = (roomInfo2 != null) ?
                                roomInfo2.getLiveId() : null;
                        if (liveId == null) {
                            liveId = StringDecoder.decode("");
                        }
                        userInfo.setLiveId(liveId);
                        // Source and mode type come from param3, the same snapshot used for the
                        // room info.
                        String sourceTag = param3.getSource();
                        int modeType2 = param3.getModeType();
                        LiveParamModel param4 = FloatWindowManager.INSTANCE.getLiveParam();
                        // The uid list is read again from FloatWindowManager rather than from
                        // param3. It may be null.
                        List liveIds = (param4 != null) ?
                                param4.getUids() : null;
                        // Launches through the LiveRoomHost defaults helper with the host instance
                        // passed explicitly. The UserInfo carries only the uid and the live id set
                        // above.
                        LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
                                host,
                                liveActivity,
                                userInfo,
                                sourceTag,
                                modeType2,
                                liveIds,
                                0, null, null, null, 480);
                    }
                }
                return;
        }
    }
}
