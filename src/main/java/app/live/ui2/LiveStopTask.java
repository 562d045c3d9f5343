/*
 * When run, tears down the picture-in-picture live session in a fixed order. It clears the PIP
 * flags and cancels the floating window, stops remote streams, then releases and detaches the
 * shared LiveRoomController. Last it exits the room and updates the floating state. When isInMode
 * is false the controller also leaves the chat room and the room is exited; when it is true those
 * two steps are skipped.
 */
package app.live.ui2;

import app.config13.Logger2;
import app.floatwindow.FloatWindow;
import app.floatwindow.FloatWindowRegistry;
import app.live.anchorcover.LiveRoomController;
import app.live.anchorcover.LiveRoomFragment;

import org.greenrobot.eventbus.EventBus;

public final class LiveStopTask implements Runnable {
    public final boolean isInMode;
    public final boolean shouldLeaveCall;
    public final String reason;

    public LiveStopTask(String reason, boolean isInMode, boolean shouldLeaveCall) {
        this.isInMode = isInMode;
        this.shouldLeaveCall = shouldLeaveCall;
        this.reason = reason;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FloatWindowManager.pipActive = false;
        FloatWindowManager.INSTANCE.setHiddenByPip(false);
        FloatWindow window = FloatWindowRegistry.get("tag_float_pip");
        if (window != null) {
            window.cancel();
        }
        LiveRoomController controller = FloatWindowManager.INSTANCE.getStateCallback();
        if (controller != null) {
            controller.stopRemoteStreams();
        }
        // The controller is read again after stopRemoteStreams, so the release acts on whichever
        // controller is registered at this point.
        LiveRoomController controller2 = FloatWindowManager.INSTANCE.getStateCallback();
        boolean inMode = this.isInMode;
        if (controller2 != null) {
            Logger2.logDebug("xhs-GlobalLiveController", "release");
            controller2.pendingChatRoomJoin = false;
            controller2.roomHolder = null;
            controller2.channelInfo = null;
            controller2.isJoinInProgress.set(false);
            EventBus eventBus = EventBus.getDefault();
            // The check avoids unregistering a controller that is not subscribed.
            if (eventBus.isRegistered(controller2)) {
                eventBus.unregister(controller2);
            }
            // The first argument is the opposite of isInMode.
            controller2.leaveChannel(true ^ inMode, this.shouldLeaveCall);
            if (!inMode) {
                controller2.leaveChatRoom();
            }
        }
        // The controller is detached after its release, so later reads through FloatWindowManager
        // see no controller.
        FloatWindowManager.INSTANCE.setStateCallback(null);
        String str = this.reason;
        if (!inMode) {
            // A null reason becomes an empty string here, while updateFloatState below still
            // receives the raw value.
            LiveRoomFragment.RoomExitHelper.INSTANCE.exitRoom(str == null ? "" : str);
        }
        FloatWindowManager.updateFloatState(str, false);
    }
}
