// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.TcpTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.push.net.lbs.LbsLink;

public class TcpTrackEvent extends com.netease.nimlib.report.extension.NotifyExtension {
    private String message;


    public static com.netease.nimlib.report.extension.TcpTrackEvent create(Object type, LbsLink linkInfo, int errorCode, String description) {
        return null;
    }

    public void setMessage(String decodePacket) {
        this.message = decodePacket;
    }
}
