// Stand-in for com.netease.nimlib.report.model.BusinessInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// The businesses that the AI-stream handlers track (a constant.BusinessInfo under this name).
package com.netease.nimlib.report.model;

public class BusinessInfo extends com.netease.nimlib.report.constant.BusinessInfo {
    public static final com.netease.nimlib.report.model.BusinessInfo AI_STREAM = new BusinessInfo("ai_stream");
    public static final com.netease.nimlib.report.model.BusinessInfo AI_STREAM_CALL = new BusinessInfo("ai_stream_call");

    protected BusinessInfo(String name) {
        super(name);
    }
}
