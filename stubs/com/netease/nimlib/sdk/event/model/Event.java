// Stand-in for the NIM IM SDK's subscription Event (not served by any registry): an event that an
// account publishes (type, value, expiry, config) with what the server adds (id, publisher, time).
package com.netease.nimlib.sdk.event.model;

import java.io.Serializable;
import java.util.Map;

public class Event implements Serializable {
    protected String eventId;
    protected int eventType;
    protected int eventValue;
    protected String config;
    protected long expiry;
    protected long publishTime;
    protected String publisherAccount;
    protected int publisherClientType;
    protected String nimConfig;
    protected String multiClientConfig;
    protected Map<Integer, String> multiClientConfigMap;
    protected boolean broadcastOnlineOnly;
    protected boolean syncSelfEnable;

    public Event() {
    }

    public Event(int eventType, int eventValue, long expiry) {
        this.eventType = eventType;
        this.eventValue = eventValue;
        this.expiry = expiry;
    }

    public String getEventId() {
        return eventId;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventValue() {
        return eventValue;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public long getExpiry() {
        return expiry;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPublisherAccount() {
        return publisherAccount;
    }

    public int getPublisherClientType() {
        return publisherClientType;
    }

    public String getNimConfig() {
        return nimConfig;
    }

    public String getMultiClientConfig() {
        return multiClientConfig;
    }

    public Map<Integer, String> getMultiClientConfigMap() {
        return multiClientConfigMap;
    }

    public boolean isBroadcastOnlineOnly() {
        return broadcastOnlineOnly;
    }

    public void setBroadcastOnlineOnly(boolean broadcastOnlineOnly) {
        this.broadcastOnlineOnly = broadcastOnlineOnly;
    }

    public boolean isSyncSelfEnable() {
        return syncSelfEnable;
    }

    public void setSyncSelfEnable(boolean syncSelfEnable) {
        this.syncSelfEnable = syncSelfEnable;
    }
}
