// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.BusinessTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.report.constant.BusinessInfo;

public class BusinessTrackEvent extends com.netease.nimlib.report.extension.BaseEventExtension {

    public static com.netease.nimlib.report.extension.BusinessTrackEvent create(BusinessInfo businessInfo, Packet response, int status, String info) {
        return null;
    }

    public void setMessage(String message) {
    }
}
