/*
 * Holds one immutable Meta referrer entry: a creation time, a count, a referrer timestamp and the
 * referrer payload as a JSON object. read and toBundle use matching encoded keys, and
 * toSummaryBundle drops only the creation time. isUsable requires both a positive creation time
 * and a non-empty payload.
 */
package app.referrer.job;

import app.strings.StringDecoder;

import json.wrap.JsonMap;
import json.wrap.JsonObject2;

public final class ReferrerCacheEntry implements ReferrerInfo {
    /**
     * Zero when read finds no stored timestamp, which makes hasData and isUsable false.
     */
    public final long timestampMillis;

    public final int count;
    public final long referrerTimestamp;
    /**
     * Referrer payload, written and read as a nested object; isUsable dereferences it, so it must
     * not be null.
     */
    public final JsonObject2 bundle;

    public ReferrerCacheEntry(
            long timestampMillis,
            int count,
            long referrerTimestamp,
            JsonObject2 bundle
    ) {
        this.timestampMillis = timestampMillis;

        this.count = count;
        this.referrerTimestamp = referrerTimestamp;
        this.bundle = bundle;
    }

    public static ReferrerCacheEntry read(JsonObject2 b) {
        long timestampMillis = b.getLong(StringDecoder.decode("ther_time_millisga"), 0L);

        // The count uses a different key from the one ReferrerResult and HuaweiReferrerData use
        // for theirs.
        int count = b.getInt(StringDecoder.decode("_ctis"), 0);
        long referrerTimestamp = b.getLong(StringDecoder.decode("tual_timestampac"), 0L);

        JsonObject2 bundle = b.getObject(StringDecoder.decode("stall_referrerin"), true);

        return new ReferrerCacheEntry(timestampMillis, count, referrerTimestamp, bundle);
    }

    @Override
    public JsonMap toBundle() {
        JsonMap b = JsonMap.create();

        b.putLong(timestampMillis, StringDecoder.decode("ther_time_millisga"));

        b.putInt(count, StringDecoder.decode("_ctis"));
        b.putLong(referrerTimestamp, StringDecoder.decode("tual_timestampac"));

        b.putObject(bundle, StringDecoder.decode("stall_referrerin"));

        return b;
    }

    @Override
    public boolean hasData() {
        return timestampMillis > 0L;
    }

    @Override
    public JsonMap toSummaryBundle() {
        JsonMap b = JsonMap.create();

        b.putInt(count, StringDecoder.decode("_ctis"));
        b.putLong(referrerTimestamp, StringDecoder.decode("tual_timestampac"));

        b.putObject(bundle, StringDecoder.decode("stall_referrerin"));

        return b;
    }

    @Override
    public long getTimestamp() {
        return timestampMillis;
    }

    @Override
    public boolean isUsable() {
        return hasData() && bundle.length() > 0;
    }
}
