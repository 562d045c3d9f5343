// Stand-in for com.netease.nimlib.biz.StrategyCache of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class StrategyCache {
    private static String endpoint;
    private static String reportUrl;


    public static String getEndpoint() {
        return endpoint;
    }

    public static String getReportUrl() {
        return reportUrl;
    }

    public static void setEndpoint(String endpoint) {
        StrategyCache.endpoint = endpoint;
    }

    public static void setReportUrl(String reportUrl) {
        StrategyCache.reportUrl = reportUrl;
    }
}
