// Stand-in for com.netease.nimlib.biz.NoDisturbConfigImpl of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

public class NoDisturbConfigImpl extends com.netease.nimlib.sdk.settings.model.NoDisturbConfig {
    private boolean open;
    private Object startTime;
    private Object stopTime;


    public NoDisturbConfigImpl() {
    }
    private boolean configured;
    private boolean showNoDetail;

    public boolean isConfigured() {
        return configured;
    }

    public boolean isOpen() {
        return open;
    }

    public Object getStartTime() {
        return startTime;
    }

    public Object getStopTime() {
        return stopTime;
    }

    public boolean isShowNoDetail() {
        return showNoDetail;
    }

    public void setConfigured(boolean bValue) {
        this.configured = bValue;
    }

    public void setOpen(boolean enable) {
        this.open = enable;
    }

    public void setOpen(Object object) {
    }

    public void setShowNoDetail(boolean showNoDetail) {
        this.showNoDetail = showNoDetail;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public void setStopTime(Object endTime) {
        this.stopTime = endTime;
    }
}
