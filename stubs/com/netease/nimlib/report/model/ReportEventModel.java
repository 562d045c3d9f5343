// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.model.ReportEventModel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ReportEventModel extends com.netease.nimlib.apm.model.BaseEventModel {
    private long logSize;
    private String logUrl;
    private Object startTime;
    private String userId;


    public ReportEventModel() {
    }

    public String getEventKey() {
        return null;
    }

    public void setLogSize(long logSize) {
        this.logSize = logSize;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public void setStartTime(Object object) {
        this.startTime = object;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
