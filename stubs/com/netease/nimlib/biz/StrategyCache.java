// draft: generated from the call sites
// Stand-in for com.netease.nimlib.biz.StrategyCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class StrategyCache {

    public static String getEndpoint() {
        return null;
    }

    public static String getReportUrl() {
        return null;
    }

    public static void setEndpoint(String endpoint) {
    }

    public static void setReportUrl(String reportUrl) {
    }
}
