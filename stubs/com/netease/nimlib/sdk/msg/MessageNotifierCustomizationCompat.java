// Stand-in for com.netease.nimlib.sdk.msg.MessageNotifierCustomizationCompat of the NetEase NIM IM SDK (not served by any registry):
// a notifier customization that gives the notification's texts as CharSequence; by default they are the customization's own texts.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageNotifierCustomizationCompat extends MessageNotifierCustomization {

    public CharSequence makeNotifyContentChars(String key, IMMessage message) {
        return makeNotifyContent(key, message);
    }

    public CharSequence makeTickerChars(String fromNick, IMMessage message) {
        return makeTicker(fromNick, message);
    }
}
