/*
 * Builds the notification text set passed to the NIM SDK and owns the single locale receiver.
 * LocaleHolder creates the one helper when that class is first touched and links the receiver back
 * to it. updateNimStrings is static and reads the global context from ContextUtil, so
 * ContextUtil.setContext must have run first.
 */
package app.notification2;

import android.content.Context;

import com.netease.nim.base.common.util.ContextUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimStrings;

import jalsazo.camvideo.live.R;

public final class LocaleHelper {
    /**
     * Assigned once, by LocaleHolder. The receiver keeps a reference back to this helper.
     */
    public LocaleChangeReceiver localeReceiver;

    /**
     * Every status-bar field gets the same resource R.string.rs1, resolved in the current locale.
     * Calling it again after a locale change replaces all of them together through
     * NIMClient.updateStrings.
     */
    public static void updateNimStrings() {
        Context ctx = ContextUtil.getContext();
        NimStrings nimStrings = new NimStrings();
        nimStrings.status_bar_multi_messages_incoming = ctx.getString(R.string.rs1);
        nimStrings.status_bar_image_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_audio_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_custom_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_file_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_location_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_notification_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_ticker_text = ctx.getString(R.string.rs1);
        nimStrings.status_bar_unsupported_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_video_message = ctx.getString(R.string.rs1);
        nimStrings.status_bar_hidden_message_content = ctx.getString(R.string.rs1);
        NIMClient.updateStrings(nimStrings);
    }

    public static final class LocaleHolder {
        public static final LocaleHelper instance;

        static {
            // The holder's static initializer runs once per class load, so every reader of
            // instance shares one helper and one receiver.
            LocaleHelper helper = new LocaleHelper();
            helper.localeReceiver = new LocaleChangeReceiver(helper);
            instance = helper;
        }
    }

}
