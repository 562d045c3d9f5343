// Stand-in for com.netease.nimlib.biz.response.message.SendMessageResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.message;

public class SendMessageResponse extends com.netease.nimlib.biz.response.BizPacket {

    /** The body the server answered a sent message with. */
    public com.netease.nimlib.push.packet.property.Property property;

    public com.netease.nimlib.push.packet.property.Property getProperty() {
        return property;
    }
}
