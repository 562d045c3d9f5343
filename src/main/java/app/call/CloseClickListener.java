/*
 * Dismisses the live-help dialog on a close tap and logs an analytics event first. The event name
 * and its single parameter are each built from substrings of literals. The button stays
 * unclickable for 600 ms, and CloseEnableRunnable restores it.
 */
package app.call;

import android.view.View;
import android.widget.ImageView;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;

// 关闭直播中帮助弹窗（主动关闭）
public final class CloseClickListener implements View.OnClickListener {
    public final View button;
    public final LtrDialog dialog;

    public CloseClickListener(final ImageView button, final LtrDialog dialog) {
        this.button  = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // This blocks repeat taps until CloseEnableRunnable runs.
        this.button.setClickable(false);

        String string = "osecl".substring(0, 3);
        String substring = "osecl".substring(3, 5);

        final String s = substring.concat(string);
        String string2 = "vocate_live_pop_upad".substring(0, 18);
        String substring2 = "vocate_live_pop_upad".substring(18, 20);
        String string3 = substring2.concat(string2);
        // The event and parameter names are built the same way as in LiveHelpPopup and
        // StartClickListener, so all three log under one event; only the action value differs.
        EventLogger eventLogger = new EventLogger(string3);
        string = "ent_actionev".substring(0, 10);
        substring2 = "ent_actionev".substring(10, 12);
        eventLogger.putParam(substring2.concat(string), s);
        EventLogger.sendDefault(eventLogger, false, 3);
        // The event is sent before the dismiss, so it is logged even if dismissing triggers other
        // work.
        dialog.dismiss();
        this.button.postDelayed(new CloseEnableRunnable(this.button), 600L);
    }
}
