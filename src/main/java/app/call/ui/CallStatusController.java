package app.call.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import app.bus.AutoRegister;
import app.kv.KvStore;
import app.live.model.NotificationCmdMessage;
import app.live.model2.TypedValueWrapper;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import liveroom.controller.BaseRoomController;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the room's call status (whether the anchor takes calls) on the toolbar's status icon.
 * The anchor's own value is the one CallAbilityController stores and settles (event 81927); in a
 * room the user watches it is the room info's call ability, where 1 is on and 2 is off.
 */
@AutoRegister
public final class CallStatusController extends BaseRoomController {
    public boolean callAbilityOn;
    public ImageView statusIcon;

    public CallStatusController(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
    }

    @Override
    public final void bindView(View view) {
        this.statusIcon = (ImageView) view.findViewById(jalsazo.camvideo.live.R.id.call_status);
        // The same key as CallAbilityController; before any toggle has been stored it reads as on.
        String s = "y_call_abilityke".substring(0, 14);
        String key = "y_call_abilityke".substring(14, 16).concat(s);
        this.callAbilityOn = KvStore.getBooleanOrDefault(key, Boolean.TRUE);
        showStatus();
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
        // The anchor's own toggle is settled by CallAbilityController; only other users' rooms
        // take the value from the room info.
        if (isAnchorRoom()) {
            return;
        }
        this.callAbilityOn = liveRoomInfo.getCallAbility() == 1;
        showStatus();
    }

    /** Event 81927 carries the settled call ability after a toggle. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(TypedValueWrapper event) {
        if (event.getCode() == 81927) {
            Object value = event.getValue();
            if (value instanceof Boolean) {
                this.callAbilityOn = (Boolean) value;
                showStatus();
            }
        }
    }

    /** Message 8213 turns the call ability off. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void pushRoomEvent(NotificationCmdMessage message) {
        if (message.code == 8213) {
            this.callAbilityOn = false;
            showStatus();
        }
    }

    public final void showStatus() {
        ImageView icon = this.statusIcon;
        if (icon != null) {
            icon.setImageResource(this.callAbilityOn ? jalsazo.camvideo.live.R.mipmap.m31
                    : jalsazo.camvideo.live.R.mipmap.m3y);
        }
    }
}
