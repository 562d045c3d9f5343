// Stand-in for com.netease.nimlib.sdk.event.model.EventSubscribeRequest of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.event.model;

public class EventSubscribeRequest {

    public Object getEventType() {
        return null;
    }

    public Object getExpiry() {
        return null;
    }

    public boolean isSyncCurrentValue() {
        return false;
    }
}
