// Stand-in for com.netease.nimlib.biz.response.misc.MixStorePolicyResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.misc;

public class MixStorePolicyResponse extends com.netease.nimlib.biz.e.BizPacket {

    /** The policy properties the server returned. */
    public com.netease.nimlib.push.packet.body.PushPacket property;

    /** The raw body, when the response is read as pass-through bytes. */
    public byte[] data;

    public com.netease.nimlib.push.packet.body.PushPacket getProperty() {
        return property;
    }

    public byte[] getData() {
        return data;
    }
}
