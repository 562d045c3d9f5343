// Stand-in for com.netease.nimlib.report.extension.BusinessTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// One tracked business packet: its business, the packet's service and command ids, the status and
// the info text; the handler may add a message.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.report.constant.BusinessInfo;

public class BusinessTrackEvent extends com.netease.nimlib.report.extension.BaseEventExtension {

    private final BusinessInfo businessInfo;
    private final byte serviceId;
    private final byte commandId;
    private final int status;
    private final String info;
    private String message;

    private BusinessTrackEvent(BusinessInfo businessInfo, byte serviceId, byte commandId, int status, String info) {
        this.businessInfo = businessInfo;
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.status = status;
        this.info = info;
    }

    public static com.netease.nimlib.report.extension.BusinessTrackEvent create(BusinessInfo businessInfo, Packet response, int status, String info) {
        byte sid = response == null ? 0 : response.getServiceId();
        byte cid = response == null ? 0 : response.getCommandId();
        return new BusinessTrackEvent(businessInfo, sid, cid, status, info);
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
