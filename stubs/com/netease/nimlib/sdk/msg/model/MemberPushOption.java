// Stand-in for com.netease.nimlib.sdk.msg.model.MemberPushOption of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

import java.util.List;

public class MemberPushOption {

    public Object getForcePushContent() {
        return null;
    }

    public List<String> getForcePushList() {
        return null;
    }

    public boolean isForcePush() {
        return false;
    }
}
