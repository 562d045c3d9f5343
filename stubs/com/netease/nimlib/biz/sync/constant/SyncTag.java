// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.sync.constant.SyncTag of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.sync.constant;

public class SyncTag {
    public static Object UNREAD;
}
