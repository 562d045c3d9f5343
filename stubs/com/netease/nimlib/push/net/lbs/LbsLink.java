// draft: generated from the call sites
// Stand-in for com.netease.nimlib.push.net.lbs.LbsLink of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.push.net.lbs;

import android.util.Pair;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.util.List;

public class LbsLink extends com.netease.nimlib.push.net.lbs.LinkAddress {
    private boolean flag;
    private boolean inUse;
    private InetSocketAddress resolvedAddress;
    private Pair<List<String>, List<String>> resolvedAddresses;
    private Object retry;
    private Object timeout;

    public String host;
    public int port;

    public LbsLink(Object defaultLink) {
    }

    public LbsLink(String hostName, int port) {
    }
    private com.netease.nimlib.push.net.lbs.LbsLink.LinkType linkType;
    private InetSocketAddress socketAddress;
    private com.netease.nimlib.push.net.lbs.LbsLink.LinkType type;

    public static Object describe(com.netease.nimlib.push.net.lbs.LbsLink currentLinkAddress) {
        return null;
    }

    public String getAddress() {
        return null;
    }

    public int getDuration() {
        return 0;
    }

    /** When the link's connect ended; 0 while the stand-in records no timing (hasTiming false). */
    public long getEndTime() {
        return 0L;
    }

    public Object getErrorDetail() {
        return null;
    }

    public Object getErrorInfo() {
        return null;
    }

    public Object getLinkKey() {
        return null;
    }

    public com.netease.nimlib.push.net.lbs.LbsLink.LinkType getLinkType() {
        return linkType;
    }

    public SocketAddress getResolvedAddress() {
        return resolvedAddress;
    }

    public InetSocketAddress getSocketAddress() {
        return socketAddress;
    }

    /** When the link's connect started; 0 while the stand-in records no timing (hasTiming false). */
    public long getStartTime() {
        return 0L;
    }

    public long getTimeout() {
        return timeout instanceof Number ? ((Number) timeout).longValue() : 0L;
    }

    /** The transport the link uses (TCP, WEBSOCKET, QUIC); getLinkType() is where it came from. */
    public com.netease.nimlib.push.net.lbs.LbsLink.LinkType getType() {
        return type;
    }

    public boolean hasTiming() {
        return false;
    }

    public boolean isQuick() {
        return false;
    }

    public boolean isSameLink(com.netease.nimlib.push.net.lbs.LbsLink link) {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public boolean matches(com.netease.nimlib.push.net.lbs.LbsLink link) {
        return false;
    }

    public boolean needsDnsLookup() {
        return false;
    }

    public void setFlag(boolean bValue) {
        this.flag = bValue;
    }

    public void setInUse(boolean bValue) {
        this.inUse = bValue;
    }

    public void setLinkType(com.netease.nimlib.push.net.lbs.LbsLink.LinkType linkType) {
        this.linkType = linkType;
    }

    public void setResolvedAddress(InetSocketAddress remoteAddress) {
        this.resolvedAddress = remoteAddress;
    }

    public void setResolvedAddresses(Pair<List<String>, List<String>> addresses) {
        this.resolvedAddresses = addresses;
    }

    public void setRetry(Object retryCount) {
        this.retry = retryCount;
    }

    public void setSocketAddress(InetSocketAddress resolvedAddress) {
        this.socketAddress = resolvedAddress;
    }

    public void setTimeout(Object webSocketConnectTimeout) {
        this.timeout = webSocketConnectTimeout;
    }

    public void setType(com.netease.nimlib.push.net.lbs.LbsLink.LinkType object) {
        this.type = object;
    }

    public static String toDisplayString(com.netease.nimlib.push.net.lbs.LbsLink link) {
        return null;
    }

    public static String toLogString(com.netease.nimlib.push.net.lbs.LbsLink link) {
        return null;
    }

    public enum LinkType {
        DEFAULT,
        LINK,
        OUTSEA,
        PRIMARY,
        QUIC,
        SECONDARY,
        SOCKET_ADDRESS,
        TCP,
        TERTIARY,
        WEBSOCKET;

        public String getKey() {
            return null;
        }

        /** The type's name as the link reports give it. */
        public String getName() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }

        public boolean isDirect() {
            return false;
        }
    }
}
