/*
 * Consumer of PiP state events that stores the new state in the controller's static inPipMode flag
 * and then takes one of three paths. If PiP ended while the activity is CREATED, it marks PiP as
 * entering, posts a config event, publishes tag 4142 with the live id, logs an event and returns.
 * If PiP started, it marks it shown, logs, publishes tag 4158 and loads room data with true.
 * Otherwise it calls scheduleEnterPip(false), publishes tag 4147, logs, updates the page tracker
 * and loads room data with false.
 */
package app.live.anchorcover;

import app.analytics4.EventLogger;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import app.bus.EventBus;
import app.callbacks.ImageUtils;
import app.event4.ConfigEvent;
import java.util.function.Consumer;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import live.party.ParamTag;
import app.callreport.FromPageTracker;
import state.PipStateEvent;
import strings.StringDecoder;
import app.config13.Logger2;

public final class PipStateListener implements Consumer<Object> {
    public final PipController controller;

    public PipStateListener(PipController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        PipController controller = this.controller;
        // The event is cast without a check, so any other object type throws a ClassCastException.
        boolean z = ((PipStateEvent) obj).enabled;
        // The static flag is written before branching, so PipUtils.isInPipMode sees the new value
        // even on the early-return path.
        PipController.inPipMode = z;
        String str = null;
        if (!z) {
            FragmentActivity activity = controller.activityRef;
            // CREATED is the state before start or after stop; in any other state, a PiP-off event
            // takes the final branch instead.
            if (activity.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                PipController.pipEntering = true;
                Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("Update closeui"));
                EventBus.post(new ConfigEvent(false, 0));
                BaseRoomParams roomParams = controller.roomParams;
                String liveId = roomParams != null ? roomParams.getLiveId() : null;
                // A null live id is replaced by a decoded default, so the tag always carries a
                // string.
                EventBus.publish(new ParamTag(4142, liveId == null ? StringDecoder.decode("") : liveId));
                String decode2 = StringDecoder.decode("ppi");
                BaseRoomParams roomParams2 = controller.roomParams;
                String valueOf = String.valueOf(
                        roomParams2 != null ? roomParams2.getRoomType() : -1);
                String decode3 = StringDecoder.decode("osecl");
                BaseRoomParams roomParams3 = controller.roomParams;
                if (roomParams3 != null) {
                    str = ImageUtils.roomIdString(roomParams3);
                }
                String roomId = str == null ? StringDecoder.decode("") : str;
                EventLogger event = new EventLogger(StringDecoder.decode("ve_more_minimizeli"));
                EventLogger.track("ent_actionev", event, decode2, "om_typero", valueOf);
                EventLogger.track("pety", event, decode3, "de_typemo", roomId);
                EventLogger.sendDefault(event, false, 3);
                return;
            }
        }
        if (z) {
            controller.pipShown = true;
            String decode = StringDecoder.decode("ppi");
            BaseRoomParams roomParams = controller.roomParams;
            String valueOf = String.valueOf(roomParams != null ? roomParams.getRoomType() : -1);
            String decode2 = StringDecoder.decode("owsh");
            BaseRoomParams roomParams2 = controller.roomParams;
            String roomId;
            if (roomParams2 != null) {
                roomId = ImageUtils.roomIdString(roomParams2);
            } else {
                roomId = null;
            }
            if (roomId == null) {
                roomId = StringDecoder.decode("");
            }
            EventLogger event = new EventLogger(StringDecoder.decode("ve_more_minimizeli"));
            EventLogger.track("ent_actionev", event, decode, "om_typero", valueOf);
            EventLogger.track("pety", event, decode2, "de_typemo", roomId);
            EventLogger.sendDefault(event, false, 3);
            EventBus.publish(new ParamTag(4158, null));
            BaseRoomParams roomParams4 = controller.roomParams;
            // str is assigned only on the early-return branch, so here it is still null and a
            // missing room parameter object passes null as the live id.
            PipController.loadRoomData(roomParams4 != null ? roomParams4.getLiveId() : str, true);
        } else {
            // Reached when PiP is off and the activity is in any state other than CREATED.
            controller.scheduleEnterPip(false);
            EventBus.publish(new ParamTag(4147, null));
            String decode3 = StringDecoder.decode("ppi");
            BaseRoomParams roomParams5 = controller.roomParams;
            String valueOf = String.valueOf(roomParams5 != null ? roomParams5.getRoomType() : -1);
            String decode4 = StringDecoder.decode("ckba");
            BaseRoomParams roomParams6 = controller.roomParams;
            String roomId;
            if (roomParams6 != null) {
                roomId = ImageUtils.roomIdString(roomParams6);
            } else {
                roomId = null;
            }
            if (roomId == null) {
                roomId = StringDecoder.decode("");
            }
            EventLogger event = new EventLogger(StringDecoder.decode("ve_more_minimizeli"));
            EventLogger.track("ent_actionev", event, decode3, "om_typero", valueOf);
            EventLogger.track("pety", event, decode4, "de_typemo", roomId);
            EventLogger.sendDefault(event, false, 3);
            FromPageTracker.update(StringDecoder.decode("oat_livefl"), null, 2);
            BaseRoomParams roomParams7 = controller.roomParams;
            PipController.loadRoomData(roomParams7 != null ? roomParams7.getLiveId() : str, false);
        }
    }
}
