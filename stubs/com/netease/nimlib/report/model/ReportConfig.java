// Stand-in for com.netease.nimlib.report.model.ReportConfig of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ReportConfig extends com.netease.nimlib.report.constant.ReportConfig {
    public static com.netease.nimlib.report.model.ReportConfig NATIVE_LIBRARY;
}
