// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.event.model.Event of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.event.model;

public class Event {

    public Event() {
    }

    public Event(boolean bValue, boolean bValue1, boolean bValue2) {
    }
    private boolean broadcastOnlineOnly;
    private boolean config;
    private boolean syncSelfEnable;

    public boolean getConfig() {
        return config;
    }

    public boolean getEventId() {
        return false;
    }

    public boolean getEventType() {
        return false;
    }

    public boolean getEventValue() {
        return false;
    }

    public boolean getExpiry() {
        return false;
    }

    public boolean getMultiClientConfig() {
        return false;
    }

    public boolean getNimConfig() {
        return false;
    }

    public boolean getPublishTime() {
        return false;
    }

    public boolean getPublisherAccount() {
        return false;
    }

    public boolean getPublisherClientType() {
        return false;
    }

    public boolean isBroadcastOnlineOnly() {
        return broadcastOnlineOnly;
    }

    public boolean isSyncSelfEnable() {
        return syncSelfEnable;
    }

    public void setBroadcastOnlineOnly(boolean bValue) {
        this.broadcastOnlineOnly = bValue;
    }

    public void setConfig(boolean config) {
        this.config = config;
    }

    public void setSyncSelfEnable(boolean bValue) {
        this.syncSelfEnable = bValue;
    }
}
