// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.event.EventType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.event;

import com.netease.nim.highavailable.enums.HAvailableFCSUploadPluginTag;

public class EventType {
    public static Object DEFAULT;

    public static Object fromTag(HAvailableFCSUploadPluginTag pluginTag) {
        return null;
    }
}
