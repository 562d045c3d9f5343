// Stand-in for com.netease.nimlib.report.constant.ReportCategory of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// A category under which a tracked event is reported, known by its name.
package com.netease.nimlib.report.constant;

public class ReportCategory {
    public static final ReportCategory NOTIFY = new ReportCategory("notify");
    public static final ReportCategory CHATROOM_CDN = new ReportCategory("chatroom_cdn");

    private final String name;

    protected ReportCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
