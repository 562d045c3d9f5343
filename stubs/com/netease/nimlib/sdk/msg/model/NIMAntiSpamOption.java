// Stand-in for com.netease.nimlib.sdk.msg.model.NIMAntiSpamOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class NIMAntiSpamOption {
    public CharSequence antiSpamConfigId;
    public CharSequence content;
    public boolean enable;

    public NIMAntiSpamOption() {
    }
}
