// Stand-in for com.netease.nimlib.report.constant.BusinessInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The business that a tracked packet belongs to; model.BusinessInfo holds the named ones.
package com.netease.nimlib.report.constant;

public class BusinessInfo {
    private final String name;

    protected BusinessInfo(String name) {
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
