// Stand-in for com.netease.nimlib.report.event.EventType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the upload channel an upload event is reported under: the default (NOS) one, or the FCS plugin's.
package com.netease.nimlib.report.event;

import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;

public enum EventType {
    DEFAULT,
    AWS_S3;

    public static EventType fromTag(HAvailableFCSUploadPluginTag pluginTag) {
        if (pluginTag != null && pluginTag == HAvailableFCSUploadPluginTag.kUploadPluginTagAWSS3) {
            return AWS_S3;
        }
        return DEFAULT;
    }

    public int getValue() {
        return ordinal();
    }
}
