/*
 * Holds one Samsung referrer lookup result and converts it to and from JSON using decoded key
 * names that are the same in all three conversions. create builds a status-only result,
 * fromStorage rebuilds one from a snapshot, and toBundle and toSummaryBundle write it out again.
 * The summary differs only by leaving out the creation timestamp. The status alone drives hasData,
 * isTerminal and isSupported.
 */
package app.syvero;

import app.referrer.ReferrerStatus;

import app.strings.StringDecoder;

import json.wrap.JsonMap;
import json.wrap.JsonObject2;

/**
 * Immutable result from a single Samsung Galaxy Store referrer lookup.
 */
public final class SyveRoResult implements ReferrerOutcome {

    /**
     * Wall-clock creation time; create uses System.currentTimeMillis.
     */
    public final long timestampMillis;
    /**
     * count holds the attempt number and ratio the elapsed seconds passed to the constructor.
     */
    public final int count;
    public final double ratio;
    public final ReferrerStatus status;
    /**
     * referrer, beginTime and clickTime may be null; the bundles then omit their keys.
     */
    public final String referrer;
    public final Long beginTime;
    public final Long clickTime;

    public SyveRoResult(long timestamp, int attempts, double elapsedSec,
                                 ReferrerStatus reason, String ref, Long begin, Long click) {
        this.timestampMillis = timestamp;
        this.count = attempts;
        this.ratio = elapsedSec;
        this.status = reason;
        this.referrer = ref;
        this.beginTime = begin;
        this.clickTime = click;
    }

    /**
     * Builds a status-only result stamped with the current time, with referrer and both timestamps
     * null.
     */
    public static SyveRoResult create(int attempts, double elapsedSec, ReferrerStatus reason) {
        return new SyveRoResult(System.currentTimeMillis(), attempts, elapsedSec, reason, null, null, null);
    }

    /**
     * Missing keys fall back to 0, 0, 0.0, and null for the referrer and both times. A status text
     * that matches no ReferrerStatus key leaves NotGathered, so hasData returns false.
     */
    public static SyveRoResult fromStorage(JsonObject2 snapshot) {
        long time = snapshot.getLong(StringDecoder.decode("ther_time_millisga"), 0L);
        int count = snapshot.getInt(StringDecoder.decode("tempt_countat"), 0);
        double ratio = snapshot.getDouble(0.0, StringDecoder.decode("rationdu"));
        String statusKey = snapshot.getString(StringDecoder.decode("atusst"), StringDecoder.decode(""));
        ReferrerStatus status = ReferrerStatus.NotGathered;
        // Linear scan; the first constant whose key equals the stored text is used.
        for (ReferrerStatus r : ReferrerStatus.values()) {
            if (r.key.equals(statusKey)) {
                status = r;
                break;
            }
        }
        String referrer = snapshot.getString(StringDecoder.decode("ferrerre"), null);
        Long begin = snapshot.getLong(StringDecoder.decode("stall_begin_timein"), null);
        Long click = snapshot.getLong(StringDecoder.decode("ferrer_click_timere"), null);
        return new SyveRoResult(time, count, ratio, status, referrer, begin, click);
    }

    @Override
    public final JsonMap toBundle() {
        // Each key is the decoded name. Optional fields are written only when non-null, so
        // fromStorage reads them back as null.
        JsonMap b = JsonMap.create();
        StringBuilder key;
        key = new StringBuilder();
        key.append(StringDecoder.decode("ther_time_millisga"));
        b.putLong(timestampMillis, key.toString());
        key = new StringBuilder();
        key.append(StringDecoder.decode("tempt_countat"));
        b.putInt(count, key.toString());
        key = new StringBuilder();
        key.append(StringDecoder.decode("rationdu"));
        b.putDouble(ratio, key.toString());
        key = new StringBuilder();
        key.append(StringDecoder.decode("atusst"));
        b.putString(key.toString(), status.key);
        if (referrer != null) {
            key = new StringBuilder();
            key.append(StringDecoder.decode("ferrerre"));
            b.putString(key.toString(), referrer);
        }
        if (beginTime != null) {
            key = new StringBuilder();
            key.append(StringDecoder.decode("stall_begin_timein"));
            b.putLong(beginTime, key.toString());
        }
        if (clickTime != null) {
            key = new StringBuilder();
            key.append(StringDecoder.decode("ferrer_click_timere"));
            b.putLong(clickTime, key.toString());
        }
        return b;
    }

    @Override
    public final JsonMap toSummaryBundle() {
        // Same content as toBundle except that the creation timestamp is left out.
        JsonMap b = JsonMap.create();
        StringBuilder key;
        key = new StringBuilder();
        key.append(StringDecoder.decode("tempt_countat"));
        b.putInt(count, key.toString());
        key = new StringBuilder();
        key.append(StringDecoder.decode("rationdu"));
        b.putDouble(ratio, key.toString());
        key = new StringBuilder();
        key.append(StringDecoder.decode("atusst"));
        b.putString(key.toString(), status.key);
        if (referrer != null) {
            key = new StringBuilder();
            key.append(StringDecoder.decode("ferrerre"));
            b.putString(key.toString(), referrer);
        }
        if (beginTime != null) {
            key = new StringBuilder();
            key.append(StringDecoder.decode("stall_begin_timein"));
            b.putLong(beginTime, key.toString());
        }
        if (clickTime != null) {
            key = new StringBuilder();
            key.append(StringDecoder.decode("ferrer_click_timere"));
            b.putLong(clickTime, key.toString());
        }
        return b;
    }

    @Override
    public final boolean hasData() {
        // Any status other than NotGathered, failures included, counts as data.
        return status != ReferrerStatus.NotGathered;
    }

    @Override
    public final boolean isTerminal() {
        // Only Ok and NoData return true; every other status returns false.
        return status == ReferrerStatus.Ok || status == ReferrerStatus.NoData;
    }

    @Override
    public final long getTimestamp() {
        return timestampMillis;
    }

    @Override
    public final boolean isSupported() {
        // FeatureNotSupported and MissingDependency return false; all other statuses, TimedOut
        // included, return true.
        return status != ReferrerStatus.FeatureNotSupported
                && status != ReferrerStatus.MissingDependency;
    }
}
