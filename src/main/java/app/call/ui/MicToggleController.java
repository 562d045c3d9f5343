/*
 * Toggles a mic state between 0 and 1 when a button event with code 81924 arrives while the
 * controller is resumed and audio recording permission is granted. On a toggle it swaps the button
 * icon and posts an event with code 81928 carrying whether the state is non-zero. Without
 * permission it shows a toast and requests the permission with request code 5003, leaving the
 * state unchanged.
 */
package app.call.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.bus.AutoRegister;
import app.bus.EventBusHelper;
import app.config13.ResourceUtils;
import app.config13.ToastUtil;
import androidx.core.content.ContextCompat;
import app.live.model2.TypedValueWrapper;
import liveroom.controller.BaseRoomController;
import app.dispatch.FieldAppender;
import androidx.core.app.ActivityCompat;

import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class MicToggleController extends BaseRoomController {
    /**
     * Starts at 0; the toggle below flips it between 0 and 1.
     */
    public int micState;

    public MicToggleController(View view, LifecycleOwner lifecycleOwner) {
        super(view, lifecycleOwner);
    }

    @Override
    public final void bindView(View view) {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
    }

    @Override
    public final void onResumed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(TypedValueWrapper event) {
        if (event.getCode() == 81924) {
            // A controller that is not resumed logs and ignores the event, so a room in the
            // background cannot toggle the mic.
            if (!resumed) {
                String s = "shMicBtnControllerPu".substring(0, 18);
                String tag = "shMicBtnControllerPu".substring(18, 20).concat(s);
                FieldAppender.logSubstring("s not front i", 11, 13, "s not front i".substring(0, 11), tag);
                return;
            }
            FragmentActivity activity = this.activity;
            // 0 is PackageManager.PERMISSION_GRANTED for the record-audio permission.
            if (ContextCompat.checkSelfPermission(activity,
                    new String[]{"an".concat("droid.permission.RECORD_AUDIO")}[0]) == 0) {
                // toggles between 0 and 1
                int state = this.micState = Math.abs(this.micState - 1);
                Object obj = event.getValue();
                ImageView imageView = obj instanceof ImageView ? (ImageView) obj : null;
                // State 1 shows m46 and state 0 shows m43. A payload that is not an ImageView
                // skips the icon, but the event is still posted.
                if (state != 0) {
                    if (imageView != null) {
                        imageView.setImageResource(jalsazo.camvideo.live.R.mipmap.m46);
                    }
                } else if (imageView != null) {
                    imageView.setImageResource(jalsazo.camvideo.live.R.mipmap.m43);
                }
                // Listeners receive true for state 1 and false for state 0.
                EventBusHelper.post(new TypedValueWrapper(81928, this.micState != 0));
                return;
            }
            ToastUtil.showShort(ResourceUtils.getString(jalsazo.camvideo.live.R.string.sd7));
            FragmentActivity requester = this.activity;
            String[] permissions = new String[1];
            String s = "droid.permission.RECORD_AUDIOan".substring(0, 29);
            permissions[0] = "droid.permission.RECORD_AUDIOan".substring(29, 31).concat(s);
            // The permission result goes to the activity with code 5003. This handler does not
            // retry the toggle, so after a grant the next button event performs it.
            ActivityCompat.requestPermissions(requester, permissions, 5003);
        }
    }
}
