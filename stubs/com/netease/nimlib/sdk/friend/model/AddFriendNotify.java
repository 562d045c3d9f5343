// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.friend.model.AddFriendNotify of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.friend.model;

public class AddFriendNotify {
    public static Object Event;

    public Object getEvent() {
        return null;
    }

    public Object getServerExt() {
        return null;
    }
}
