// Stand-in for com.netease.nimlib.report.event.EventTarget of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The report categories under the name that part of the project uses: the same targets as report.constant.EventTarget.
package com.netease.nimlib.report.event;

public class EventTarget extends com.netease.nimlib.report.constant.EventTarget {
    public static final com.netease.nimlib.report.event.EventTarget DEFAULT = new EventTarget("default", 0);
    public static final com.netease.nimlib.report.event.EventTarget NOS_LBS = new EventTarget("nos_lbs", 2);
    public static final com.netease.nimlib.report.event.EventTarget PROBE = new EventTarget("probe", 3);

    private EventTarget(String name, int value) {
        super(name, value);
    }
}
