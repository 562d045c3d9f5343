// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.SyncTag of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import com.netease.nimlib.push.packet.property.PushPacket;

public class SyncTag {

    public static com.netease.nimlib.biz.SyncTag fromProperties(PushPacket pack) {
        return null;
    }
}
