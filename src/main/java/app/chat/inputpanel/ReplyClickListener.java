/*
 * Handles a click on the reply control: it logs an event carrying the chat account, calls the
 * panel's sendCallback, and opens recharge for that account with scene ChatSecGems. The view is
 * disabled for 600 ms so repeated taps are ignored meanwhile.
 */
package app.chat.inputpanel;

import android.view.View;

import app.gift7.PayLauncher;

import app.analytics4.EventLogger;

import strings.StringDecoder;

import com.netease.nim.uikit.business.session.module.Container;

import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

public final class ReplyClickListener implements View.OnClickListener {
    public final View view;
    public final BaseInputPanel panel;

    public ReplyClickListener(View view, BaseInputPanel panel) {
        this.view = view;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View topCardRoot = this.view;
        // Clicks are disabled first so a second tap during this handling is not processed;
        // ClickableResetRunnable re-enables them after 600 ms.
        topCardRoot.setClickable(false);
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("at_reply_clickch"));
        String key = StringDecoder.decode("rget_uidta");
        BaseInputPanel baseInputPanel = this.panel;
        eventLogger.putParam(key, baseInputPanel.container.account);
        EventLogger.sendDefault(eventLogger, false, 3);
        // sendCallback runs before recharge is opened.
        baseInputPanel.sendCallback.invoke();
        Container container = baseInputPanel.container;
        PayLauncher.startRecharge(container.activity, StringDecoder.decode("4"), EventScene.ChatSecGems, container.account);
        topCardRoot.postDelayed(new ClickableResetRunnable(topCardRoot), 600L);
    }
}
