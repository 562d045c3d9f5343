/*
 * Pairs an Android LinkProperties with the boot-relative time it was wrapped and carries the pair
 * across processes as a Parcelable. toJsonArray flattens a collection of them into a JSON array of
 * DNS, private DNS, proxy and time details for reporting. The public constructor sets the
 * timestamp and the Parcel constructor restores it. The timestamp takes part in equals and
 * hashCode together with the link properties.
 */
package com.netease.nimlib.network.info;

import app.flags.StringAppender;

import decoding.StringDecoder;

import android.net.LinkProperties;
import android.net.ProxyInfo;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.timing.ReportTimeUtils;
import com.netease.nimlib.util.CollectionUtils;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.Collection;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NetworkLinkInfo implements Parcelable, Serializable {

    private LinkProperties linkProperties;
    private long timestamp;

    public NetworkLinkInfo(LinkProperties linkProperties) {
        this.linkProperties = linkProperties;
        // The time is taken when the wrapper is built.
        this.timestamp = SystemClock.elapsedRealtime();
    }

    public LinkProperties getLinkProperties() {
        return linkProperties;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetworkLinkInfo that = (NetworkLinkInfo) o;
        return timestamp == that.timestamp &&
                Objects.equals(linkProperties, that.linkProperties);
    }

    @Override
    public int hashCode() {
        return Objects.hash(linkProperties, timestamp);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The link properties go first and the long second; the Parcel constructor reads them back
        // in that order, using the LinkProperties class loader.
        dest.writeParcelable(this.linkProperties, flags);
        dest.writeLong(this.timestamp);
    }

    public NetworkLinkInfo(Parcel in) {
        this.linkProperties = in.readParcelable(LinkProperties.class.getClassLoader());
        this.timestamp = in.readLong();
    }

    public static final Parcelable.Creator<NetworkLinkInfo> CREATOR = new Parcelable
            .Creator<NetworkLinkInfo>() {
        @Override
        public NetworkLinkInfo createFromParcel(Parcel source) {
            return new NetworkLinkInfo(source);
        }

        @Override
        public NetworkLinkInfo[] newArray(int size) {
            return new NetworkLinkInfo[size];
        }
    };

    public static JSONArray toJsonArray(boolean serverTime, Collection<NetworkLinkInfo> collection) {
        JSONArray jlist = new JSONArray();
        if (CollectionUtils.isEmpty(collection)) {
            return jlist;
        }

        // Null items and items without link properties are skipped and add no entry.
        for (NetworkLinkInfo networkLinkInfo : collection) {
            if (networkLinkInfo == null) {
                continue;
            }
            LinkProperties linkProperties = networkLinkInfo.getLinkProperties();
            if (linkProperties == null) {
                continue;
            }
            JSONObject json = new JSONObject();
            try {
                JSONArray adinfo = new JSONArray();
                // Each DNS server goes in as InetAddress.toString, which has the form hostname,
                // slash, address, with an empty hostname when none is known.
                for (InetAddress dnsServersAddress : linkProperties.getDnsServers()) {
                    adinfo.put(dnsServersAddress.toString());
                }
                json.put(StringDecoder.decode("sAddressesDn"), adinfo);
                // The private DNS accessors exist only from API 28 (P). The flag is written only
                // when true and the server name only when non-empty, so older devices and inactive
                // private DNS add neither key.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    boolean privateDnsActive = linkProperties.isPrivateDnsActive();
                    if (privateDnsActive) {
                        json.put(StringDecoder.decode("ePrivateDnsUs"), privateDnsActive);
                    }
                    String privateDnsServerName = linkProperties.getPrivateDnsServerName();
                    if (!TextUtils.isEmpty(privateDnsServerName)) {
                        json.put(StringDecoder.decode("ivateDnsServerNamePr"), privateDnsServerName);
                    }
                }
                // The proxy is written as ProxyInfo.toString, and only when one is set.
                ProxyInfo httpProxy = linkProperties.getHttpProxy();
                if (httpProxy != null) {
                    json.put(StringDecoder.decode("tpProxyHt"), httpProxy.toString());
                }
                long timestamp = networkLinkInfo.getTimestamp();
                // A timestamp of 0 or less is reported as 0; otherwise it is converted by
                // ReportTimeUtils using serverTime.
                json.put(StringDecoder.decode("meti"), timestamp > 0 ? ReportTimeUtils.toReportTime(serverTime, timestamp) : 0L);
            } catch (Exception e) {
                // An exception leaves the object partly filled; it is logged at debug level and
                // the object is still added to the array below.
                StringBuilder builder = new StringBuilder();
                StringAppender.appendParts("MNetworkInfo toJson error. NI", 27, 29,
                        "MNetworkInfo toJson error. NI".substring(0, 27), builder);
                Logger.logDebug(("MLinkPropertiesNI".substring(15, 17)) + (("MLinkPropertiesNI".substring(0, 15))), builder.append(e).toString());
            }
            jlist.put(json);
        }
        return jlist;
    }

}
