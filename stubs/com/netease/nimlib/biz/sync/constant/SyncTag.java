// Stand-in for com.netease.nimlib.biz.sync.constant.SyncTag of the NetEase NIM IM SDK (not served by any registry):
// a sync tag of the login sync, its value being its place in the list, with the members that the project calls.
package com.netease.nimlib.biz.sync.constant;

public enum SyncTag {
    UNREAD;

    public int getValue() {
        return ordinal();
    }
}
