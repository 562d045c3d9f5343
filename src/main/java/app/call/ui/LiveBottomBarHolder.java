/*
 * Reacts to bottom-bar button events from the event bus, but only while the owner is resumed. One
 * code opens a fragment in the left container. The other opens the beauty panel in the right
 * container after logging an analytics event and checking for a face beauty controller. bindView
 * looks up the containers: from the activity when the view's context is one, otherwise only the
 * right container from the view. roomId3 is fixed at construction and is used as the scene in the
 * analytics event and in the fragment's arguments.
 */
package app.call.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.analytics4.EventLogger;
import app.filter.ui.BeautyFragment;
import app.config13.Logger2;
import app.config13.ToastUtil;
import liveroom.controller.BaseRoomController;
import app.bus.EventBus;
import app.live.model.NotificationCmdMessage;
import org.greenrobot.eventbus.Subscribe;
import app.bus.AutoRegister;
import app.live.model2.TypedValueWrapper;
import util.pair.IntObjectPair;
import app.beauty.prefs.BeautySettings;
import app.live3.FeatureKeys;
import strings.StringDecoder;
import app.media.EventParams;
import app.util5.CommonUtils;
import app.kv.ViewUtils;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

@AutoRegister
public final class LiveBottomBarHolder extends BaseRoomController {

    public FrameLayout leftContainer;
    public FrameLayout rightContainer;

    /**
     * Scene value sent with the beauty analytics event and placed in the fragment's arguments.
     */
    public final String roomId3;

    // Bit 4 of defaultsMask selects the default scene, bit 8 turns the flag on.
    public LiveBottomBarHolder(View view, LifecycleOwner owner, String roomId3, int defaultsMask) {
        // For example, defaultsMask 12 sets both bits, so the given roomId3 is replaced by the
        // built literal and true is passed on. A mask of 0 keeps roomId3 and passes false.
        this(view, owner,
                (defaultsMask & 4) != 0 ? "_livesin".substring(6, 8).concat("_livesin".substring(0, 6)) : roomId3,
                (defaultsMask & 8) != 0);
    }

    public LiveBottomBarHolder(View view, LifecycleOwner owner, String roomId3, boolean arg) {
        super(view, owner,arg);
        this.roomId3 = roomId3;
    }

    @Override
    public void bindView(View view) {
        // Without an Activity context the left container stays null, so code 81921 returns early
        // and does nothing.
        if (view.getContext() instanceof Activity) {
            leftContainer = ((Activity)view.getContext()).findViewById(R.id.hto);
            rightContainer = ((Activity)view.getContext()).findViewById(R.id.hqq);
        } else {
            rightContainer = view.findViewById(R.id.hqq);
        }
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onRoomInfoUpdated(LiveRoomInfo roomInfo) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(TypedValueWrapper event) {
        // Events that arrive while the owner is not resumed are dropped, not queued.
        if (getOwner().getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
            return;
        }
        switch (event.getCode()) {
            case 81921: {
                // Returns, rather than breaks, when the container is missing, so no message is
                // posted at all.
                if (leftContainer == null) return;
                EventBus.post(new NotificationCmdMessage(4143, null));
                FragmentActivity activity = this.activity;
                int leftId = leftContainer.getId();
                String s = "_livesin".substring(0, 6);
                CommonUtils.showFragment(activity, leftId, "_livesin".substring(6, 8).concat(s));
                break;
            }
            case 81922: {///美颜
                if (rightContainer == null) return;
                FeatureKeys.stickerToggle.disable();
                EventBus.post(new NotificationCmdMessage(4143, null));
                Object value = event.getValue();
                View anchor;
                // The event value is used as an anchor only when it is a View; the tag image found
                // inside it is then passed to the ViewUtils helper.
                if (value instanceof View) {
                    anchor = (View) value;
                } else {
                    anchor = null;
                }
                if (anchor != null) {
                    ImageView tagView = anchor.findViewById(R.id.kuj);
                    if (tagView != null) {
                        ViewUtils.setGoneIfHidden(tagView, false);
                    }
                }
                // Posted before the controller check, so it goes out even when the panel does not
                // open.
                EventBus.post(new TypedValueWrapper(81925, null));
                FragmentActivity activity = this.activity;
                int containerId = rightContainer.getId();

                String source = StringDecoder.decode("owsh");
                EventLogger giveBtnLogger = new EventLogger(StringDecoder.decode("ickers_pop_upst"));
                String typeKey = EventParams.putAndGetKey("pety", giveBtnLogger, source, "omfr");
                String scene = roomId3;
                EventLogger.putParams(typeKey, giveBtnLogger, scene, "icker_typest", "");
                EventLogger.sendDefault(giveBtnLogger, false, 3);

                BeautySettings userInfo = CommonUtils.userInfo;
                Logger2.i(StringDecoder.decode("-facedq"), StringDecoder.decode("rop=mP") + (userInfo != null ? userInfo.getFaceBeautyController() : null) + StringDecoder.decode("cene=,s") + scene);

                BeautySettings currentUser = CommonUtils.userInfo;
                // If there is no user, or the user has no face beauty controller, a toast is shown
                // and no fragment is added.
                if ((currentUser != null ? currentUser.getFaceBeautyController() : null) == null) {
                    ToastUtil.showShort(activity.getString(R.string.skn));
                    break;
                }

                // Reached only after the controller check has passed.
                EventBus.post(new IntObjectPair(4097, Boolean.TRUE));

                FragmentManager fm = activity.getSupportFragmentManager();
                Bundle args = new Bundle();
                args.putString(StringDecoder.decode("enesc"), scene);

                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                Fragment existing = fm.findFragmentByTag(StringDecoder.decode("ickerSt"));
                // A fragment already under this tag in this same container is just shown.
                // Otherwise the container's content is replaced by a new BeautyFragment carrying
                // the scene argument.
                if (existing != null && existing.getId() == containerId){//判断是否已添加
                    ft.show(existing);
                } else {
                    ft.replace(containerId, BeautyFragment.class, args, StringDecoder.decode("ickerSt"));
                }
                // Allowing state loss keeps the commit from throwing when the activity's state has
                // already been saved.
                ft.commitAllowingStateLoss();
                break;
            }
            default:
                break;
        }
    }
}
