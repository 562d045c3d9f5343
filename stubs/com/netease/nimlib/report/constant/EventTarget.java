// Stand-in for com.netease.nimlib.report.constant.EventTarget of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The report categories of the SDK's own requests (default, business packets, NOS address lookup,
// link probes), each with its number in declaration order.
package com.netease.nimlib.report.constant;

public class EventTarget extends ReportCategory {
    public static final EventTarget DEFAULT = new EventTarget("default", 0);
    public static final EventTarget BUSINESS = new EventTarget("business", 1);
    public static final EventTarget NOS_LBS = new EventTarget("nos_lbs", 2);
    public static final EventTarget PROBE = new EventTarget("probe", 3);
    public static final EventTarget NOTIFY = new EventTarget("notify", 4);

    private final int value;

    protected EventTarget(String name, int value) {
        super(name);
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
