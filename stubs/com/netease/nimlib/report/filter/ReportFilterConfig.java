// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.filter.ReportFilterConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter;

public class ReportFilterConfig {

    public static void setFilterOpen(boolean reportFilterOpen) {
    }
}
