// Stand-in for com.netease.nimlib.sdk.msg.MessageNotifierCustomization of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;

public class MessageNotifierCustomization {
    public Object audio;
    public Object file;
    public Object image;
    public Object text;
    public Object video;

    public MessageNotifierCustomization() {
    }

    public String makeCategory(IMMessage msg) {
        return null;
    }

    public CharSequence makeNotifyContent(String key, IMMessage message) {
        return null;
    }

    public String makeRevokeMsgTip(Object revokeAccount, IMMessageImpl msg) {
        return null;
    }

    public CharSequence makeTicker(String fromNick, IMMessage message) {
        return null;
    }
}
