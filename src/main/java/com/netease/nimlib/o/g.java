/*
 * Holds an immutable time value and round trip, is Serializable, and converts to and from JSON.
 * c() writes both longs under two keys, and the static a(String) reads them back with getLong
 * under keys built by the same expressions. A string from c().toString() therefore parses back to
 * the same two values. Both directions log failures and return null instead of throwing.
 */
package com.netease.nimlib.o;

import flags.SliceAppender;

import java.io.Serializable;

import org.json.JSONObject;

import unnamed.SizeConverterKt;

public class g implements Serializable {

    /**
     * f.c() fills this with the record's server time.
     */
    private final long a_3;

    /**
     * Round trip; f.c() supplies the value from f.b().
     */
    private final long b;

    /**
     * No range checks are made, so zero or negative values are stored as given.
     */
    public g(long timestamp, long rtt) {
        this.a_3 = timestamp;
        this.b = rtt;
    }

    public long a() {
        return a_3;
    }

    /**
     * Returns null when put fails, so callers must check for null.
     */
    public JSONObject c() {
        try {
            JSONObject json = new JSONObject();
            int timestampKeySplit = 13 - 2 % 13;
            String timestampKeyHead = "ON_KEY_TIMEJS".substring(0, timestampKeySplit);
            json.put("ON_KEY_TIMEJS".substring(timestampKeySplit, 13).concat(timestampKeyHead), a_3);
            int rttKeySplit = 12 - 2 % 12;
            String rttKeyHead = "ON_KEY_RTTJS".substring(0, rttKeySplit);
            json.put("ON_KEY_RTTJS".substring(rttKeySplit, 12).concat(rttKeyHead), b);
            return json;
        } catch (Exception e) {
            int tagSplit = 12 - 2 % 12;
            String tagHead = "pTimestampNt".substring(0, tagSplit);
            String tag = "pTimestampNt".substring(tagSplit, 12).concat(tagHead);
            int formatSplit = 22 - 2 % 22;
            String formatHead = "Json Exception %s %sto".substring(0, formatSplit);
            com.netease.nimlib.log.c.b.a.e(tag, String.format("Json Exception %s %sto".substring(formatSplit, 22).concat(formatHead), this, e), e);
            return null;
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        int prefixSplit = 18 - 2 % 18;
        SliceAppender.appendSlice("pTimestamp{time=Nt", prefixSplit, 18, "pTimestamp{time=Nt".substring(0, prefixSplit), sb);
        sb.append(a_3);
        int separatorSplit = 6 - 2 % 6;
        SliceAppender.appendSlice("rtt=, ", separatorSplit, 6, "rtt=, ".substring(0, separatorSplit), sb);
        return SizeConverterKt.appendLongChar(sb, b, '}');
    }

    /**
     * A missing key, or a value getLong cannot convert, logs and yields null.
     */
    public static g a(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int timestampKeySplit = 13 - 2 % 13;
            String timestampKeyHead = "ON_KEY_TIMEJS".substring(0, timestampKeySplit);
            long time = jsonObject.getLong("ON_KEY_TIMEJS".substring(timestampKeySplit, 13).concat(timestampKeyHead));
            int rttKeySplit = 12 - 2 % 12;
            String rttKeyHead = "ON_KEY_RTTJS".substring(0, rttKeySplit);
            long rtt = jsonObject.getLong("ON_KEY_RTTJS".substring(rttKeySplit, 12).concat(rttKeyHead));
            return new g(time, rtt);
        } catch (Exception e) {
            int tagSplit = 12 - 2 % 12;
            String tagHead = "pTimestampNt".substring(0, tagSplit);
            String tag = "pTimestampNt".substring(tagSplit, 12).concat(tagHead);
            int formatSplit = 21 - 2 % 21;
            String formatHead = "omJson Exception %sfr".substring(0, formatSplit);
            com.netease.nimlib.log.c.b.a.e(tag, String.format("omJson Exception %sfr".substring(formatSplit, 21).concat(formatHead), e), e);
            return null;
        }
    }

    public long b() {
        return b;
    }
}
