// Stand-in for com.netease.nimlib.biz.SyncTag of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// a listener entry as a login or sync response lists it, read from the entry's properties.
package com.netease.nimlib.biz;

import com.netease.nimlib.push.packet.property.PushPacket;

public class SyncTag extends BizListener {
    private PushPacket properties;

    public static com.netease.nimlib.biz.SyncTag fromProperties(PushPacket pack) {
        SyncTag tag = new SyncTag();
        tag.properties = pack;
        return tag;
    }

    public PushPacket getProperties() {
        return properties;
    }
}
