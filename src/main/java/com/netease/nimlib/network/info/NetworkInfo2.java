/*
 * Snapshots the device network state as a type code, connected flag, carrier name, capture time
 * and optional signal strength. The snapshot moves between processes as a Parcelable and goes into
 * reports as JSON. capture builds one from NetworkUtils and SystemClock, toJson renders one, and
 * toJsonArray renders a collection. The capture time is part of equals and hashCode, so two
 * snapshots with the same network values taken at different times are unequal.
 */
package com.netease.nimlib.network.info;

import formatting.StringHelper;

import app.flags.StringAppender;

import appending.CollectionAppender;

import joiners.ListJoiner;

import decoding.StringDecoder;

import unnamed.MediaExtractorFactory;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.timing.ReportTimeUtils;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.NetworkUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetworkInfo2 implements Parcelable, Serializable {

    private final Integer networkType;
    private final Boolean connected;
    private final String carrier;
    /**
     * Holds milliseconds since boot from SystemClock.elapsedRealtime, not wall-clock time; toJson
     * converts it before reporting.
     */
    private final long elapsedRealtime;
    private final Integer signalStrength;


    public NetworkInfo2(Integer networkType, Boolean connected,
                        String carrier, long elapsedRealtime, Integer signalStrength) {
        this.networkType = networkType;
        this.connected = connected;
        this.carrier = carrier;
        this.elapsedRealtime = elapsedRealtime;
        this.signalStrength = signalStrength;
    }

    public Integer getNetworkType() {
        return networkType;
    }

    /**
     * A null type yields an empty string without asking NetworkUtils.
     */
    public String getTypeName() {
        if (networkType == null) {
            return "";
        }
        return NetworkUtils.getNetworkTypeName(networkType);
    }

    public String getCarrier() {
        return carrier;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetworkInfo2 that = (NetworkInfo2) o;
        return elapsedRealtime == that.elapsedRealtime &&
                Objects.equals(networkType, that.networkType) &&
                Objects.equals(connected, that.connected) &&
                Objects.equals(carrier, that.carrier) &&
                Objects.equals(signalStrength, that.signalStrength);
    }

    @Override
    public int hashCode() {
        return Objects.hash(networkType, connected, carrier, elapsedRealtime, signalStrength);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("MNetworkInfo{type=NI"));
        StringHelper.appendBoxedInteger(builder, networkType, "isConnected=, ");
        CollectionAppender.appendBoxedBoolean(builder, connected, "carrier=', ");
        ListJoiner.appendQuoted(builder, carrier, '\'', "elapsedRealtime=, ");
        MediaExtractorFactory.appendLong(builder, elapsedRealtime, "signalStrength=, ");
        return builder.append(signalStrength)
                .append('}')
                .toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null networkType survives; readValue in
        // the Parcel constructor reverses it.
        dest.writeValue(this.networkType);
        // Only Boolean.TRUE writes 1, so a null connected is written as 0 and reads back as false.
        dest.writeByte(connected == Boolean.TRUE ? (byte) 1 : (byte) 0);
        dest.writeString(this.carrier);
        dest.writeLong(this.elapsedRealtime);
        // A presence byte keeps null distinct from every int value of signalStrength.
        if (signalStrength == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(signalStrength);
        }
    }

    public NetworkInfo2(Parcel in) {
        this.networkType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.connected = in.readByte() != 0;
        this.carrier = in.readString();
        this.elapsedRealtime = in.readLong();
        if (in.readByte() == 0) {
            this.signalStrength = null;
        } else {
            this.signalStrength = in.readInt();
        }
    }

    public static final Parcelable.Creator<NetworkInfo2> CREATOR = new Parcelable.Creator<NetworkInfo2>() {
        @Override
        public NetworkInfo2 createFromParcel(Parcel source) {
            return new NetworkInfo2(source);
        }

        @Override
        public NetworkInfo2[] newArray(int size) {
            return new NetworkInfo2[size];
        }
    };

    /**
     * Type and connectivity come from the passed context, but the carrier name comes from
     * SdkContext. The timestamp is taken last, after the three lookups.
     */
    public static NetworkInfo2 capture(Context context, Integer signalStrength) {
        int networkType = NetworkUtils.getNetworkType(context);
        boolean isAvailable = NetworkUtils.isNetworkConnected(context);
        String carrier = NetworkUtils.getNetworkOperatorName(SdkContext.getContext());
        long timestamp = SystemClock.elapsedRealtime();
        return new NetworkInfo2(networkType, isAvailable, carrier, timestamp, signalStrength);
    }

    /**
     * org.json removes a key whose value is put as null, so a null type, connected flag or carrier
     * leaves its key out. serverTime is forwarded with the timestamp to
     * ReportTimeUtils.toReportTime.
     */
    public JSONObject toJson(boolean serverTime) {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("pety"), networkType);
            json.put(StringDecoder.decode("Connectedis"), connected);
            json.put(StringDecoder.decode("rrierca"), carrier);
            // A timestamp of 0 or less is reported as 0 instead of being converted.
            json.put(StringDecoder.decode("meti"), elapsedRealtime > 0 ? ReportTimeUtils.toReportTime(serverTime, elapsedRealtime) : 0L);
            if (signalStrength != null) {
                json.put(StringDecoder.decode("gnalStrengthsi"), signalStrength);
            }
        } catch (Exception e) {
            // On failure the error is logged at debug level, and the partly filled object is still
            // returned.
            StringBuilder builder = new StringBuilder();
            StringAppender.appendParts("MNetworkInfo toJson error. NI", 27, 29,
                    "MNetworkInfo toJson error. NI".substring(0, 27), builder);
            Logger.logDebug(("MNetworkInfoNI".substring(12, 14)) + (("MNetworkInfoNI".substring(0, 12))), builder.append(e).toString());
        }
        return json;
    }

    public static JSONArray toJsonArray(boolean serverTime, Collection<NetworkInfo2> collection) {
        JSONArray jlist = new JSONArray();
        // An empty collection gives an empty array. Null entries are skipped, so the array can be
        // shorter than the input.
        if (CollectionUtils.isEmpty(collection)) {
            return jlist;
        }

        for (NetworkInfo2 networkInfo : collection) {
            if (networkInfo == null) {
                continue;
            }
            JSONObject json = networkInfo.toJson(serverTime);
            jlist.put(json);
        }
        return jlist;
    }

}
