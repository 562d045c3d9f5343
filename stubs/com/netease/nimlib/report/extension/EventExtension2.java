// Stand-in for com.netease.nimlib.report.extension.EventExtension2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// one extension of a link-keep event (result code, description, link id and type, network state, target, probe task).
// Plain: reporting sends nothing here; the values are kept.
package com.netease.nimlib.report.extension;

public class EventExtension2 {
    private int code;
    private String description;
    private String linkId;
    private int linkType;
    private boolean netConnect;
    private String netType;
    private String target;
    private String detectTaskId;
    private boolean linkChanged;

    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getLinkId() {
        return linkId;
    }

    public int getLinkType() {
        return linkType;
    }

    public Boolean getNetConnect() {
        return netConnect;
    }

    public String getNetType() {
        return netType;
    }

    public String getTarget() {
        return target;
    }

    public void setDetectTaskId(String idx) {
        this.detectTaskId = idx;
    }

    public void setLinkChanged(boolean bValue) {
        this.linkChanged = bValue;
    }
}
