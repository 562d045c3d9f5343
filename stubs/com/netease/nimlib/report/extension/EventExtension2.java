// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.EventExtension2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class EventExtension2 {

    public int getCode() {
        return 0;
    }

    public String getDescription() {
        return null;
    }

    public Object getLinkId() {
        return null;
    }

    public Object getLinkType() {
        return null;
    }

    public boolean getNetConnect() {
        return false;
    }

    public Object getNetType() {
        return null;
    }

    public String getTarget() {
        return null;
    }

    public void setDetectTaskId(String idx) {
    }

    public void setLinkChanged(boolean bValue) {
    }
}
