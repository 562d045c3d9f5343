// Stand-in for com.netease.nim.highavailable.FCSChannelResponseCallback of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nim.highavailable;

public class FCSChannelResponseCallback {

    public void fcsChannelResponse(Object value, int responseCode, long sn, byte[] result) {
    }
}
