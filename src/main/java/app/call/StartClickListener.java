/*
 * Handles the start tap in the live-help dialog. It logs an analytics event and sets the tag
 * view's tag to true. If camera and audio permissions are held, it opens the live room through the
 * LiveRoomHost from ServiceLocator; otherwise it requests both permissions. It then dismisses the
 * dialog and re-enables the button after 600 ms.
 */
package app.call;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.base3.LtrDialog;
import app.config13.ResourceUtils;
import app.liveroom.audit.LiveRoomHost;
import app.permission.PermissionHelper;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.text.StringDecoder;

import jalsazo.camvideo.live.R;

// 直播中帮助弹窗（开始直播）
public final class StartClickListener implements View.OnClickListener {
    public final LtrDialog dialog;
    public final Activity activity;
    public final View button;
    public final TextView tagView;

    public StartClickListener(final TextView button, final TextView tagView, final Activity activity, final LtrDialog dialog) {
        this.button = button;
        this.tagView = tagView;
        this.activity  = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Disabling blocks repeat taps until StartEnableRunnable runs.
        this.button.setClickable(false);

        String string = "ick_buttoncl".substring(0, 10);

        String substring = "ick_buttoncl".substring(10, 12);

        String s = substring.concat(string);
        string = "vocate_live_pop_upad".substring(0, 18);
        substring = "vocate_live_pop_upad".substring(18, 20);

        String s2 = substring.concat(string);
        final EventLogger eventLogger = new EventLogger(s2);
        String string2 = "ent_actionev".substring(0, 10);

        String s3 = "ent_actionev".substring(10, 12);

        String s4 = s3.concat(string2);
        // The event name and parameter name match those in CloseClickListener and LiveHelpPopup;
        // only the action value here differs.
        eventLogger.putParam(s4, s);

        EventLogger.sendDefault(eventLogger, false, 3);

        // The tag is set before dismiss, so anything reacting to the dismiss sees it already true.
        this.tagView.setTag(true);

        // 开始直播
        String[] array = new String[2];
        array[0] = StringDecoder.decode("droid.permission.CAMERAan");
        array[1] = StringDecoder.decode("droid.permission.RECORD_AUDIOan");
        // Both permissions must be held; if either is missing, the request branch runs.
        if (PermissionHelper.hasPermissions(this.activity, array)) {
            final LiveRoomHost liveRoomHost = ServiceLocator.get(LiveRoomHost.class);
            LiveRoomHost.LiveRoomHostDefaults.openLiveRoomDefault(liveRoomHost, this.activity, StringDecoder.decode("om_homefr"));
        } else {
            // Request code 5001 is what the activity's permission result callback will receive.
            PermissionHelper.requestPermissions(this.activity, ResourceUtils.getString3(R.string.sds), 5001, StringDecoder.decode("droid.permission.CAMERAan"), StringDecoder.decode("droid.permission.RECORD_AUDIOan"));
        }

        // The dialog is dismissed on both branches, whether the live room opens or permissions are
        // requested.
        this.dialog.dismiss();
        this.button.postDelayed(new StartEnableRunnable(this.button), 600L);
    }
}
