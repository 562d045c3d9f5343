// Stand-in for com.netease.nimlib.biz.response.misc.PassThroughResponse of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz.response.misc;

public class PassThroughResponse extends com.netease.nimlib.biz.e.BizPacket {

    /** The raw body passed through from the server. */
    public byte[] data;

    public byte[] getData() {
        return data;
    }
}
