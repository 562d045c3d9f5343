/*
 * Click handler that dismisses a dialog and sends an analytics event carrying the room type and
 * room id from the controller's room parameters. The clicked view is made unclickable first and
 * re-enabled 600 ms later, so repeat taps are ignored while the dialog closes.
 */
package app.live.anchorcover;

import android.app.Dialog;
import android.view.View;

import app.analytics4.EventLogger;
import app.callbacks.ImageUtils;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import strings.StringDecoder;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final View view;
    public final Dialog dialog;
    public final PipController controller;

    public DialogDismissClickListener(View view, Dialog dialog, PipController controller) {
        this.view = view;
        this.dialog = dialog;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        View v = this.view;
        v.setClickable(false);
        dialog.dismiss();
        String key = StringDecoder.decode("ttingse");
        PipController pipController = this.controller;
        BaseRoomParams params = pipController.roomParams;
        // The room type falls back to -1 and the room id to a decoded default when the controller
        // has no room parameters, so the event is still sent.
        String s = String.valueOf(params != null ? params.getRoomType() : -1);
        String s1 = StringDecoder.decode("osecl");
        BaseRoomParams params2 = pipController.roomParams;
        String roomId = params2 != null ? ImageUtils.roomIdString(params2) : null;
        if (roomId == null) {
            roomId = StringDecoder.decode("");
        }
        EventLogger event = new EventLogger(StringDecoder.decode("ve_more_minimizeli"));
        EventLogger.track("ent_actionev", event, key, "om_typero", s);
        EventLogger.track("pety", event, s1, "de_typemo", roomId);
        EventLogger.sendDefault(event, false, 3);
        // The view stays disabled until this runnable runs on the view's handler; if the post
        // never runs, the view remains unclickable.
        v.postDelayed(new ReenableClickRunnable(v), 600L);
    }
}
