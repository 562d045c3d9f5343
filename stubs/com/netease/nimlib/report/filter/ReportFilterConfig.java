// Stand-in for com.netease.nimlib.report.filter.ReportFilterConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.filter;

public class ReportFilterConfig {
    private static boolean filterOpen;


    public static void setFilterOpen(boolean reportFilterOpen) {
        filterOpen = reportFilterOpen;
    }
}
