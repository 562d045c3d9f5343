/*
 * Opens and tracks a background dialog for the room when a particular bottom-button bus event
 * arrives, and sends analytics for its actions. It closes that dialog when the room is released,
 * when the room info changes, or when room event 4109 arrives. The controller keeps the dialog
 * only through a weak reference, which it sets when it opens the dialog. Every dismiss path
 * therefore first checks that the reference exists and still points at a live dialog. Opening the
 * dialog also posts room event 4143 on the bus, and LiveRoomControlPanel in this package reacts to
 * that event.
 */
package live.room.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import app.analytics4.EventLogger;
import app.draw.AppUtils;
import androidx.core.os.BundleKt;
import org.greenrobot.eventbus.Subscribe;
import app.bus.AutoRegister;
import app.bus.EventBus;
import app.live3.FeatureKeys;
import kotlin.Pair;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.ThreadMode;

import liveroom.controller.BaseRoomController;
import app.dialog6.RoomBackgroundDialog;
import live.party.ParamTag;
import lat.LiveRoomViewModel;
import strings.StringDecoder;
import app.user3.UserManager;
import app.live.model2.TypedValueWrapper;

@AutoRegister
public final class BackgroundDialogController extends BaseRoomController {
    /**
     * Null until the first matching button event opens the dialog. It is held weakly so the
     * controller does not keep a closed dialog fragment reachable.
     */
    public WeakReference<RoomBackgroundDialog> dialogRef;

    public BackgroundDialogController(View view, androidx.lifecycle.LifecycleOwner nYVar, boolean z) {
        super(view, nYVar, z);
    }

    /**
     * Builds one analytics event from three parts: the given action string, a role picked by
     * whether the current user is an allowed interviewee, and the user's level. It then sends the
     * event with default options.
     */
    public static void reportBackgroundEvent(String str) {
        // role values are stored rotated: the tail belongs in front
        String role;
        if (AppUtils.isAllowedInterviewee()) {
            String roleTail = "choran".substring(0, 4);
            role = "choran".substring(4, 6).concat(roleTail);
        } else {
            String roleTail = "erus".substring(0, 2);
            role = "erus".substring(2, 4).concat(roleTail);
        }
        UserProperties userInfo = UserManager.getUserInfo2();
        String level;
        // With no user info loaded, the level is sent as an empty string instead of the call
        // failing on null.
        if (userInfo == null || (level = Integer.valueOf(userInfo.getLevelV2()).toString()) == null) {
            level = "";
        }
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("om_backgroundro"));
        EventLogger.track("ent_actionev", eventLogger, str, "lero", role);
        EventLogger.track("ckground_idba", eventLogger, "", "alth_levelwe", level);
        eventLogger.putParam(StringDecoder.decode("sultre"), "");
        EventLogger.sendDefault$default(eventLogger, false, 3);
    }

    @Override
    public final void bindView(View view) {
    }

    @Override
    public final void onRelease() {
        RoomBackgroundDialog roomBackgroundDialog;
        WeakReference<RoomBackgroundDialog> weakReference = this.dialogRef;
        // A reference that was never set, or one that has been cleared, makes release a no-op.
        if (weakReference == null || (roomBackgroundDialog = weakReference.get()) == null) {
            return;
        }
        roomBackgroundDialog.dismiss();
    }

    @Override
    public final void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {
        RoomBackgroundDialog roomBackgroundDialog;
        WeakReference<RoomBackgroundDialog> weakReference = this.dialogRef;
        // Any room info update closes an open dialog, using the same guard as onRelease.
        if (weakReference == null || (roomBackgroundDialog = weakReference.get()) == null) {
            return;
        }
        roomBackgroundDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveRoomEvent(ParamTag paramTag) {
        RoomBackgroundDialog roomBackgroundDialog;
        int code = paramTag.position;
        // Code 4109 dismisses the dialog, and code 4181 only sends an analytics event. Every other
        // code is ignored.
        if (code != 4109) {
            if (code == 4181) {
                String actionTail = "owsh".substring(0, 2);
                reportBackgroundEvent("owsh".substring(2, 4).concat(actionTail));
            }
            return;
        }
        WeakReference<RoomBackgroundDialog> weakReference = this.dialogRef;
        if (weakReference == null || (roomBackgroundDialog = weakReference.get()) == null) {
            return;
        }
        roomBackgroundDialog.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveUtilBtnEvent(TypedValueWrapper typedValueWrapper) {
        // Only button code 81938 is handled. Note that this reads getCode(), while
        // LiveRoomControlPanel reads the position field.
        if (typedValueWrapper.getCode() != 81938) {
            return;
        }
        reportBackgroundEvent(StringDecoder.decode("ickcl"));
        FeatureKeys.backgroundToggle.disable();
        FragmentActivity activity = this.activity;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        LiveRoomViewModel liveRoomViewModel = this.viewModel;
        String roomName = liveRoomViewModel.getRoomName();
        // Looks up an existing dialog by tag, so a repeated click reuses the dialog already
        // showing instead of adding a second copy.
        Fragment fragment = supportFragmentManager.findFragmentByTag(StringDecoder.decode("omBackgroundDialogRo"));
        RoomBackgroundDialog roomBackgroundDialog = fragment instanceof RoomBackgroundDialog ? (RoomBackgroundDialog) fragment : null;
        // Only a newly created dialog gets the room name as an argument and is shown. A reused
        // dialog keeps the arguments it was first given.
        if (roomBackgroundDialog == null) {
            roomBackgroundDialog = new RoomBackgroundDialog();
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair<>(StringDecoder.decode("ve_idli"), roomName);
            roomBackgroundDialog.setArguments(BundleKt.bundleOf(pairs));
            roomBackgroundDialog.show(supportFragmentManager, StringDecoder.decode("omBackgroundDialogRo"));
        }
        // The dismiss listener and the weak reference are set on both paths, so the controller
        // always tracks the dialog found or created most recently.
        roomBackgroundDialog.setOnDismissListener(new BackgroundDialogListener(this));
        this.dialogRef = new WeakReference<>(roomBackgroundDialog);
        // Posted on both paths, including when an existing dialog is reused. LiveRoomControlPanel
        // answers 4143 by calling its visibility helper with false.
        EventBus.post(new ParamTag(4143, null));
    }
}
