// Stand-in for com.netease.nimlib.report.extension.ExceptionEventExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class ExceptionEventExtension {
    private String detectTaskId;


    public String getAddress() {
        return null;
    }

    public String getErrorMessage() {
        return null;
    }

    public Boolean getNetConnect() {
        return false;
    }

    public void setDetectTaskId(String taskId) {
        this.detectTaskId = taskId;
    }
}
