// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.constant.EventCode of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class EventCode {
    public static final EventCode SYNC_DATA = new EventCode();
    public static final EventCode SYNC_RESPONSE = new EventCode();

    public static com.netease.nimlib.report.constant.EventCode fromIds(Object serviceId, Object commandId) {
        return null;
    }

    public Object getCode() {
        return null;
    }
}
