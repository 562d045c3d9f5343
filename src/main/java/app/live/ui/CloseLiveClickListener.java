/*
 * Click handler that closes the live room view. It disables the stored view and updates the host's
 * room layout, first sending a page event when media can be switched. It then logs a close event
 * with the anchor and user ids and re-enables the view 600 ms later through ReenableClickTask.
 */
package app.live.ui;

import android.view.View;

import app.user3.UserManager;
import app.analytics4.EventLogger;
import app.event6.EventReporter;
import strings.StringDecoder;
import lat.LiveRoomViewModel;

import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;

public final class CloseLiveClickListener implements View.OnClickListener {
    public final View view;
    public final LiveRoomActivity host;

    public CloseLiveClickListener(final View view, final LiveRoomActivity host) {
        super();
        this.view = view;
        this.host = host;
    }

    @Override
    public final void onClick(final View view) {
        final View self = this.view;
        // Disables the view given to the constructor, which need not be the clicked one. The same
        // view is the one re-enabled at the end.
        self.setClickable(false);
        final LiveRoomActivity host = this.host;
        final LiveRoomViewModel viewModel = host.roomViewModel;

        // When media can be switched, a page event is sent and the layout is updated directly;
        // otherwise the layout is updated with its default arguments.
        if (viewModel.canSwitchMedia) {
            String action = "osecl";
            // Rotates the literal by moving its last two characters in front of its first three.
            String part = action.substring(0, 3);
            action = action.substring(3, 5);
            action = action.concat(part);
            final LiveRoomViewModel roomModel = host.roomViewModel;

            // The variable that held the rotated prefix is reused here for the room name.
            part = roomModel.getRoomName();
            final LiveRoomViewModel ownerModel = host.roomViewModel;

            final String owner = ownerModel.ownerId.getValue();
            final String ownerValue;
            // A null owner id is sent as an empty string rather than null.
            if (owner == null)
                ownerValue = "";
            else
                ownerValue = owner;

            EventReporter.sendLivePageEvent(action, part, ownerValue, 20);
            host.updateRoomLayout(false, false);
        } else {
            host.updateRoomLayout(true, true);
        }

        final String clickAction = StringDecoder.decode("ickcl");
        final BaseRoomParams roomParams = host.roomParams;
        final String anchorUid = roomParams.getAnchorUid();
        // A null anchor uid falls back to a decoded constant, so the logged parameter is never
        // null.
        final String anchorValue = anchorUid == null ? StringDecoder.decode("") : anchorUid;

        final String userId = UserManager.getUid();
        final EventLogger event = new EventLogger(StringDecoder.decode("ve_close_live_roomli"));
        EventLogger.putParams("ent_actionev", event, clickAction, "chor_uidan", anchorValue);
        event.put(StringDecoder.decode("er_uidus"), userId);
        EventLogger.post(event, false, 3);
        // re-enable the button after a short delay to block repeated taps
        self.postDelayed(new ReenableClickTask(self), 600L);
    }
}
