/*
 * Room controller that reacts to two kinds of bus events and reports analytics events. A ParamTag
 * with position 4109 dismisses the stored chat dialog, and one with 4179 sends a notice. A
 * TypedValueWrapper with position 81937 sends a notice and disables
 * FeatureKeys.bottomMessageToggle. It also opens a ChatDialogFragment when DeviceUtils reports the
 * device not ready, and posts a ParamTag with position 4143. sendNotice attaches a room-type
 * label, choosing it by checking for a game, private and multi-mic room in that order.
 */
package live.room.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.util3.AppUtils;
import app.ui.live.ChatDialogFragment;
import decoder.StringDecoder;
import app.kv.DeviceUtils;
import org.greenrobot.eventbus.Subscribe;
import app.bus.EventBus;
import liveroom.controller.BaseRoomController;
import app.live.model2.TypedValueWrapper;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import app.bus.AutoRegister;
import live.party.ParamTag;
import app.live3.FeatureKeys;
import app.analytics4.EventLogger;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class RoomActionHolder extends BaseRoomController {

    /**
     * Null until onLiveUtilBtnEvent opens the dialog, so a 4109 event before that does nothing.
     */
    public ChatDialogFragment giftDialog;

    public RoomActionHolder(View view, LifecycleOwner lifecycle, boolean stopOnDestroy) {
        super(view, lifecycle, stopOnDestroy);
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void bindView(View parent) {

    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo roomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoom(ParamTag utilEventObj) {
        // Positions other than these two are ignored.
        switch (utilEventObj.position) {
            case 4109:
                if (giftDialog != null) {
                    giftDialog.dismiss();
                }
                break;
            case 4179:
                // The notice label is assembled by swapping two pieces of a short literal.
                int i = 4 - 2 % 4;
                String s = "owsh".substring(0, i);
                sendNotice("owsh".substring(i, 4).concat(s));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(TypedValueWrapper utilEventObj) {
        if (utilEventObj.position == 81937) {
            String s = "ickcl".substring(0, 3);
            sendNotice("ickcl".substring(3, 5).concat(s));
            FeatureKeys.bottomMessageToggle.disable();
            // The chat dialog is created only when isDeviceReady returns false. The ParamTag post
            // below happens in both cases.
            if (!DeviceUtils.isDeviceReady(activity)) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Integer roomType = viewModel.roomType.getValue();
                // An unset roomType value is passed as -1.
                giftDialog = ChatDialogFragment.ChatDialogFactory.newInstance(supportFragmentManager, roomType != null ? roomType : -1, null);
                // CouponDialogController receives this holder and serves as the dismiss listener.
                giftDialog.setOnDismissListener(new CouponDialogController(this));
            }
            EventBus.post(new ParamTag(4143, null));
        }
    }

    public final void sendNotice(String where) {
        // A value from AppUtils.rotateString is logged alongside the where label.
        String nextRoomId = AppUtils.rotateString();
        String roomType;
        // The order of checks matters: a room that is both a game room and private takes the game
        // label. The final else reuses the same literal as the game case.
        if (isGameRoom2()) {
            String s = "veli".substring(0, 2);
            roomType = "veli".substring(2, 4).concat(s);
        } else if (isPrivateRoom()) {
            String s = "rtypa".substring(0, 3);
            roomType = "rtypa".substring(3, 5).concat(s);
        } else if (isMultiMic()) {
            String s = "mega".substring(0, 2);
            roomType = "mega".substring(2, 4).concat(s);
        } else {
            String s = "veli".substring(0, 2);
            roomType = "veli".substring(2, 4).concat(s);
        }

        // The event is tracked with the where label, then the room-type parameter is added before
        // sendDefault dispatches it.
        EventLogger noticeimLogger = new EventLogger(StringDecoder.decode("_room_noticeim"));
        EventLogger.track("ent_actionev", noticeimLogger, where, "lero", nextRoomId);

        noticeimLogger.putParam(StringDecoder.decode("enesc"), roomType);
        EventLogger.sendDefault(noticeimLogger, false, 3);
    }
}
