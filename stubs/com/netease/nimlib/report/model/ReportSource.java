// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ReportSource of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ReportSource extends com.netease.nimlib.report.constant.ReportSource {
    public static com.netease.nimlib.report.model.ReportSource BITMAP_SAVE;
    public static Object DEFAULT;
    public static com.netease.nimlib.report.model.ReportSource FILE;
    public static com.netease.nimlib.report.model.ReportSource FILE_COPY;
    public static com.netease.nimlib.report.model.ReportSource FILE_CREATE;
    public static com.netease.nimlib.report.model.ReportSource FILE_DELETE;
    public static com.netease.nimlib.report.model.ReportSource FILE_RENAME;
    public static Object STORAGE;
}
