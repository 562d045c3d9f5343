// Stand-in for com.netease.nimlib.report.model.EventTarget of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The report categories under the name that part of the project uses: the same targets as report.constant.EventTarget.
package com.netease.nimlib.report.model;

public class EventTarget extends com.netease.nimlib.report.constant.EventTarget {
    public static final com.netease.nimlib.report.model.EventTarget DEFAULT = new EventTarget("default", 0);

    private EventTarget(String name, int value) {
        super(name, value);
    }
}
