/*
 * Lifecycle observer that uses the controller's pendingRefresh flag to track a pause that happened
 * while in picture-in-picture. A pause in PiP sets the flag and pings with false. A later stop
 * with the flag set reloads room data for the current live id and pings with true. A resume pings
 * with true if the flag is set and then clears it. Every other event clears the flag.
 */
package app.live.anchorcover;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import app.live3.RoomReporter;

public final class PipLifecycleObserver implements LifecycleEventObserver {
    public final PipController controller;

    public PipLifecycleObserver(PipController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int ordinal = event.ordinal();
        PipController controller = this.controller;
        // Ordinals: 2 = ON_RESUME, 3 = ON_PAUSE, 4 = ON_STOP
        switch (ordinal) {
            case 2:
                if (controller.pendingRefresh) {
                    RoomReporter.reportPing(true);
                }
                // Cleared after resume so a later stop does not reload the room again.
                controller.pendingRefresh = false;
                break;
            case 4:
                if (controller.pendingRefresh) {
                    BaseRoomParams baseRoomParams = controller.roomParams;
                    String liveId = baseRoomParams != null ? baseRoomParams.getLiveId() : null;
                    // The live id is null when no room parameters are held and is passed on as is.
                    PipController.loadRoomData(liveId, false);
                    RoomReporter.reportPing(true);
                }
                // Stop leaves the flag set, so the resume that follows also pings before clearing
                // it.
                break;
            case 3:
                FragmentActivity activity = controller.activityRef;
                if (PipUtils.isInPipMode(activity)) {
                    controller.pendingRefresh = true;
                    RoomReporter.reportPing(false);
                }
                break;
            default:
                controller.pendingRefresh = false;
                break;
        }
    }
}
