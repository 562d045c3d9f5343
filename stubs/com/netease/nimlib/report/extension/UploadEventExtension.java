// Stand-in for com.netease.nimlib.report.extension.UploadEventExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class UploadEventExtension {

    public UploadEventExtension() {
    }

    public void setCode(int code) {
    }

    public void setDetail(String file) {
    }

    public void setStartTime(Object markStart) {
    }

    public void setStopTime(long longValue) {
    }

    public void setSuccess(boolean bValue) {
    }

    public Object toMap() {
        return null;
    }

    public void setAction(String action) {
    }
}
