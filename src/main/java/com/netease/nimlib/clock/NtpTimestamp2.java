/*
 * Pairs a local SystemClock.elapsedRealtime reading with an NTP sample so server time can be
 * projected forward from it. Each estimate is the sample's timestamp, plus half its round-trip
 * time, plus the local time that has passed since the reading. estimateServerTime uses the current
 * clock and estimateTimeAt uses a reading the caller passes in, so localTimestamp must come from
 * the same elapsed-realtime clock. toJson and fromJson convert the pair to and from JSON, storing
 * the sample as a nested JSON string, and return null on any failure.
 */
package com.netease.nimlib.clock;

import android.os.SystemClock;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.trace.Logger;

import org.json.JSONObject;

public class NtpTimestamp2 {
    /**
     * Elapsed-realtime reading taken when the sample was obtained; it is the zero point for every
     * projection below.
     */
    private final long localTimestamp;
    private final NtpTimestamp ntpSample;

    public NtpTimestamp2(long localTimestamp, NtpTimestamp ntpSample) {
        this.localTimestamp = localTimestamp;
        this.ntpSample = ntpSample;
    }

    public NtpTimestamp getNtpSample() {
        return ntpSample;
    }

    public long estimateServerTime() {
        long deltaSinceSample = SystemClock.elapsedRealtime() - localTimestamp;
        // Half the round trip approximates the one-way delay. Example: timestamp 1000, rtt 41 and
        // 250 ms elapsed gives 1000 + 20 + 250 = 1270, because integer division rounds 41 / 2 down
        // to 20.
        return ntpSample.getTimestamp() + (ntpSample.getRtt() / 2) + deltaSinceSample;
    }

    // Literal texts are stored rotated: the last two characters are moved to the front at runtime.
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("ON_KEY_LOCAL_TIMESTAMPJS".substring(22).concat("ON_KEY_LOCAL_TIMESTAMPJS".substring(0, 22)), localTimestamp);
            // The sample is stored as a string rather than as a nested object, and fromJson reads
            // it back with getString.
            json.put("ON_KEY_NTP_TIMESTAMPJS".substring(20).concat("ON_KEY_NTP_TIMESTAMPJS".substring(0, 20)), ntpSample.toJson().toString());
            return json;
        } catch (Exception e) {
            Logger.logWarning2("iginTimestampOr".substring(13).concat("iginTimestampOr".substring(0, 13)),
                    String.format("Json Exception %s %sto".substring(20).concat("Json Exception %s %sto".substring(0, 20)), this, e), e);
            // Callers get null instead of an exception when the sample cannot be serialized.
            return null;
        }
    }

    @Override
    public String toString() {
        return "iginTimestamp{localTimestamp=Or".substring(29).concat("iginTimestamp{localTimestamp=Or".substring(0, 29)) +
                localTimestamp +
                "ntpTimestamp=, ".substring(13).concat("ntpTimestamp=, ".substring(0, 13)) +
                ntpSample +
                '}';
    }

    public static NtpTimestamp2 fromJson(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            long localTs = json.getLong(CommonUtils.decode("ON_KEY_LOCAL_TIMESTAMPJS"));
            NtpTimestamp ntpTs = NtpTimestamp.fromJson(json.getString(CommonUtils.decode("ON_KEY_NTP_TIMESTAMPJS")));
            // This debug line is logged on every successful parse, whether or not the nested
            // sample came back null.
            Logger.logDebug(CommonUtils.decode("iginTimestampOr"),
                    String.format(CommonUtils.decode("omJson NtpTimestamp null %sfr"), jsonStr));
            // A null nested sample makes the whole result null, so no instance ever holds a null
            // sample from this path.
            return (ntpTs == null) ? null : new NtpTimestamp2(localTs, ntpTs);
        } catch (Exception e) {
            Logger.logWarning2("iginTimestampOr".substring(13).concat("iginTimestampOr".substring(0, 13)),
                    String.format("omJson Exception %sfr".substring(19).concat("omJson Exception %sfr".substring(0, 19)), e), e);
            return null;
        }
    }

    public long estimateTimeAt(long localTimestampTarget) {
        // A target earlier than localTimestamp gives a negative delta and projects the server time
        // backward.
        long deltaSinceSample = localTimestampTarget - localTimestamp;
        return ntpSample.getTimestamp() + (ntpSample.getRtt() / 2) + deltaSinceSample;
    }
}
