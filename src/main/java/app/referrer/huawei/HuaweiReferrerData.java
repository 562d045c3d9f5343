/*
 * Holds one immutable Huawei install-referrer outcome: attempt count, ratio, status and an
 * optional referrer string, begin time and click time. HuaweiReferrerJob creates it through
 * withStatus for failures and through the constructor for a successful read, passing its retry
 * count and the value of ChatUtils.elapsedSecondsSince as count and ratio. read and toBundle share
 * encoded keys so stored values round-trip, and toCacheBundle omits only the timestamp.
 */
package app.referrer.huawei;

import app.referrer.ReferrerStatus;

import app.strings.StringDecoder;

import json.wrap.JsonMap;
import json.wrap.JsonObject2;

public final class HuaweiReferrerData implements HuaweiReferrerResult {
    public final long timestampMillis;
    public final int count;
    public final double ratio;
    public final ReferrerStatus status;
    /**
     * Referrer, begin and click values are null when not obtained; the bundle writers omit the
     * null ones.
     */
    public final String referrer;
    public final Long beginTimeMillis;
    public final Long clickTimeMillis;

    public HuaweiReferrerData(
            long timestampMillis,
            int count,
            double ratio,
            ReferrerStatus status,
            String referrer,
            Long beginTimeMillis,
            Long clickTimeMillis
    ) {
        this.timestampMillis = timestampMillis;
        this.count = count;
        this.ratio = ratio;
        this.status = status;
        this.referrer = referrer;
        this.beginTimeMillis = beginTimeMillis;
        this.clickTimeMillis = clickTimeMillis;
    }

    /**
     * Builds a current-time outcome with no referrer details; HuaweiReferrerJob uses it for every
     * failure path.
     */
    public static HuaweiReferrerData withStatus(int count, double ratio, ReferrerStatus status) {
        return new HuaweiReferrerData(
                System.currentTimeMillis(),
                count,
                ratio,
                status,
                null,
                null,
                null
        );
    }

    public static HuaweiReferrerData read(JsonObject2 b) {
        long timestampMillis = b.getLong(StringDecoder.decode("ther_time_millisga"), 0L);

        int count = b.getInt(StringDecoder.decode("tempt_countat"), 0);
        double ratio = b.getDouble(0.0, StringDecoder.decode("rationdu"));
        String statusKey = b.getString(StringDecoder.decode("atusst"), StringDecoder.decode(""));

        // Unknown or missing status keys leave NotGathered, which makes hasValue false and so
        // makes HuaweiReferrerJob.shouldComplete treat the stored value as not ready.
        ReferrerStatus status = ReferrerStatus.NotGathered;
        for (ReferrerStatus candidate : ReferrerStatus.values()) {
            if (candidate.key.equals(statusKey)) {
                status = candidate;
                break;
            }
        }

        // Null fallbacks mirror toBundle, which writes these keys only when the fields are set.
        String referrer = b.getString(StringDecoder.decode("ferrerre"), null);
        Long beginTimeMillis = b.getLong(StringDecoder.decode("stall_begin_timein"), null);
        Long clickTimeMillis = b.getLong(StringDecoder.decode("ferrer_click_timere"), null);

        return new HuaweiReferrerData(
                timestampMillis,
                count,
                ratio,
                status,
                referrer,
                beginTimeMillis,
                clickTimeMillis
        );
    }

    /**
     * Always writes the timestamp, count, ratio and status key, then each optional field only when
     * it is non-null.
     */
    @Override
    public JsonMap toBundle() {
        JsonMap out = JsonMap.create();

        out.putLong(timestampMillis, StringDecoder.decode("ther_time_millisga"));

        out.putInt(count, StringDecoder.decode("tempt_countat"));
        out.putDouble(ratio, StringDecoder.decode("rationdu"));
        out.putString(StringDecoder.decode("atusst"), status.key);

        String referrerValue = referrer;
        if (referrerValue != null) {
            out.putString(StringDecoder.decode("ferrerre"), referrerValue);
        }

        Long beginTimeMillis = this.beginTimeMillis;
        if (beginTimeMillis != null) {
            out.putLong(beginTimeMillis, StringDecoder.decode("stall_begin_timein"));
        }

        Long clickTimeMillis = this.clickTimeMillis;
        if (clickTimeMillis != null) {
            out.putLong(clickTimeMillis, StringDecoder.decode("ferrer_click_timere"));
        }

        return out;
    }

    /**
     * Any status other than NotGathered, including failures, counts as a value.
     */
    @Override
    public boolean hasValue() {
        return status != ReferrerStatus.NotGathered;
    }

    /**
     * Writes the same keys as toBundle without the timestamp.
     */
    @Override
    public JsonMap toCacheBundle() {
        JsonMap out = JsonMap.create();

        out.putInt(count, StringDecoder.decode("tempt_countat"));
        out.putDouble(ratio, StringDecoder.decode("rationdu"));
        out.putString(StringDecoder.decode("atusst"), status.key);

        String referrerValue = referrer;
        if (referrerValue != null) {
            out.putString(StringDecoder.decode("ferrerre"), referrerValue);
        }

        Long beginTimeMillis = this.beginTimeMillis;
        if (beginTimeMillis != null) {
            out.putLong(beginTimeMillis, StringDecoder.decode("stall_begin_timein"));
        }

        Long clickTimeMillis = this.clickTimeMillis;
        if (clickTimeMillis != null) {
            out.putLong(clickTimeMillis, StringDecoder.decode("ferrer_click_timere"));
        }

        return out;
    }

    @Override
    public long timestampMillis() {
        return timestampMillis;
    }

    /**
     * NoData counts as ok as well as Ok; readReferrer yields NoData when the client throws while
     * returning details.
     */
    @Override
    public boolean isOk() {
        return status == ReferrerStatus.Ok || status == ReferrerStatus.NoData;
    }

    /**
     * Unlike ReferrerResult.isSupported, this does not exclude PermissionError, so retryOrFinish
     * keeps retrying on it; only FeatureNotSupported and MissingDependency stop retries.
     */
    @Override
    public boolean isSupported() {
        return status != ReferrerStatus.FeatureNotSupported
                && status != ReferrerStatus.MissingDependency;
    }
}
