// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.BusinessInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class BusinessInfo {
    public static com.netease.nimlib.report.model.BusinessInfo AI_STREAM;
    public static com.netease.nimlib.report.model.BusinessInfo AI_STREAM_CALL;
}
