/*
 * Holds the details of one push connection. fromPacket builds it from a packet, and the setters
 * add ping interval and retry count. fromPacket sets only the packet-backed fields, so
 * pingInterval and retryCount stay 0 until their setters run.
 */
package com.netease.nimlib.push;

import com.netease.nimlib.push.packet.model.PushPacket;

public class ConnectionInfo {

    private String address;

    private String appKey;

    private String token;

    private String sessionKey;

    private int port;
    private long timestamp;

    private int pingInterval;

    private int retryCount;

    public int getRetryCount() {
        return retryCount;
    }

    public String getAddress() {
        return address;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setPingInterval(int pingInterval) {
        this.pingInterval = pingInterval;
    }

    /**
     * Each field is copied from the packet under its own numeric property tag, and every call
     * returns a new object.
     */
    public static ConnectionInfo fromPacket(PushPacket packet) {
        ConnectionInfo connectInfo = new ConnectionInfo();
        connectInfo.address = packet.getString(17);
        connectInfo.appKey = packet.getString(103);
        connectInfo.port = packet.getInt(104);
        connectInfo.token = packet.getString(102);
        connectInfo.sessionKey = packet.getString(106);
        connectInfo.timestamp = packet.getLong(109);
        return connectInfo;
    }

    public int getPingInterval() {
        return pingInterval;
    }

    public String getToken() {
        return token;
    }

    /** The session key the login reply gave this connection. */
    public String getSessionId() {
        return sessionKey;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
