/*
 * Holds one immutable install-referrer outcome: an attempt count, a ratio, a ReferrerStatus and
 * optional referrer details, where null means a detail is absent. read rebuilds an instance from a
 * JsonObject2 using the same encoded keys that toBundle writes, so a stored bundle round-trips.
 * toSummaryBundle writes the same keys minus the creation timestamp. withStatus builds detail-free
 * outcomes, and hasData, isTerminal and isSupported all derive solely from status.
 */
package app.dorrivel;

import app.referrer.ReferrerStatus;

import app.strings.StringDecoder;

import json.wrap.JsonMap;
import json.wrap.JsonObject2;

public final class ReferrerResult implements DorriVelOutcome {
    /**
     * Wall-clock creation time; withStatus stamps System.currentTimeMillis(), and read falls back
     * to 0 when the key is absent.
     */
    public final long timestampMillis;

    public final int count;
    public final double ratio;
    public final ReferrerStatus status;

    /**
     * The boxed fields below are nullable; null means the value was not obtained, and both bundle
     * writers skip such fields instead of writing them.
     */
    public final String referrer;
    public final Long beginTimeMillis;
    public final Long serverBeginTimeMillis;
    public final Long clickTimeMillis;
    public final Long serverClickTimeMillis;
    public final Boolean instantGo;
    public final String version;

    public ReferrerResult(
            long timestampMillis,
            int count,
            double ratio,
            ReferrerStatus status,
            String referrer,
            Long beginTimeMillis,
            Long serverBeginTimeMillis,
            Long clickTimeMillis,
            Long serverClickTimeMillis,
            Boolean instantGo,
            String version
    ) {
        this.timestampMillis = timestampMillis;
        this.count = count;
        this.ratio = ratio;
        this.status = status;
        this.referrer = referrer;
        this.beginTimeMillis = beginTimeMillis;
        this.serverBeginTimeMillis = serverBeginTimeMillis;
        this.clickTimeMillis = clickTimeMillis;
        this.serverClickTimeMillis = serverClickTimeMillis;
        this.instantGo = instantGo;
        this.version = version;
    }

    /**
     * Builds an outcome stamped with the current time and every detail field null, so toBundle on
     * it writes only the timestamp, count, ratio and status keys.
     */
    public static ReferrerResult withStatus(int count, double ratio, ReferrerStatus status) {
        return new ReferrerResult(
                System.currentTimeMillis(),
                count,
                ratio,
                status,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
    }

    public static ReferrerResult read(JsonObject2 b) {
        long timestampMillis = b.getLong(StringDecoder.decode("ther_time_millisga"), 0L);

        int count = b.getInt(StringDecoder.decode("tempt_countat"), 0);
        double ratio = b.getDouble(0.0, StringDecoder.decode("rationdu"));
        String statusKey = b.getString(StringDecoder.decode("atusst"), StringDecoder.decode(""));
        // Starts from NotGathered so that a missing key, or one matching no constant's key, leaves
        // the outcome reporting no data; the scan takes the first constant whose key equals the
        // stored string.
        ReferrerStatus status = ReferrerStatus.NotGathered;
        for (ReferrerStatus candidate : ReferrerStatus.values()) {
            if (candidate.key.equals(statusKey)) {
                status = candidate;
                break;
            }
        }

        // Each optional field is read with null as the fallback, mirroring toBundle, which omits
        // null fields; a bundle written from a withStatus result therefore reads back with all of
        // them null.
        String referrer = b.getString(StringDecoder.decode("ferrerre"), null);
        Long beginTimeMillis = b.getLong(StringDecoder.decode("stall_begin_timein"), null);
        Long serverBeginTimeMillis = b.getLong(StringDecoder.decode("stall_begin_server_timein"), null);
        Long clickTimeMillis = b.getLong(StringDecoder.decode("ferrer_click_timere"), null);
        Long serverClickTimeMillis = b.getLong(StringDecoder.decode("ferrer_click_server_timere"), null);
        Boolean instantGo = b.getBoolean(StringDecoder.decode("ogle_play_instantgo"), null);
        String version = b.getString(StringDecoder.decode("stall_versionin"), null);

        return new ReferrerResult(
                timestampMillis,
                count,
                ratio,
                status,
                referrer,
                beginTimeMillis,
                serverBeginTimeMillis,
                clickTimeMillis,
                serverClickTimeMillis,
                instantGo,
                version
        );
    }

    /**
     * Writes every field under the keys read expects; status is stored by its key string, and each
     * nullable field is added only when set.
     */
    @Override
    public JsonMap toBundle() {
        JsonMap b = JsonMap.create();

        b.putLong(timestampMillis, StringDecoder.decode("ther_time_millisga"));

        b.putInt(count, StringDecoder.decode("tempt_countat"));
        b.putDouble(ratio, StringDecoder.decode("rationdu"));
        // Dereferences status.key, so status must not be null; read never produces a null status.
        b.putString(StringDecoder.decode("atusst"), status.key);

        String referrerValue = referrer;
        if (referrerValue != null) {
            b.putString(StringDecoder.decode("ferrerre"), referrerValue);
        }

        Long beginTimeMillis = this.beginTimeMillis;
        if (beginTimeMillis != null) {
            b.putLong(beginTimeMillis, StringDecoder.decode("stall_begin_timein"));
        }

        Long serverBeginTimeMillis = this.serverBeginTimeMillis;
        if (serverBeginTimeMillis != null) {
            b.putLong(serverBeginTimeMillis, StringDecoder.decode("stall_begin_server_timein"));
        }

        Long clickTimeMillis = this.clickTimeMillis;
        if (clickTimeMillis != null) {
            b.putLong(clickTimeMillis, StringDecoder.decode("ferrer_click_timere"));
        }

        Long serverClickTimeMillis = this.serverClickTimeMillis;
        if (serverClickTimeMillis != null) {
            b.putLong(serverClickTimeMillis, StringDecoder.decode("ferrer_click_server_timere"));
        }

        Boolean instantGo = this.instantGo;
        if (instantGo != null) {
            b.putBoolean(StringDecoder.decode("ogle_play_instantgo"), instantGo);
        }

        String version = this.version;
        if (version != null) {
            b.putString(StringDecoder.decode("stall_versionin"), version);
        }

        return b;
    }

    /**
     * True for every status except NotGathered, which read also assigns for an unknown or missing
     * status key.
     */
    @Override
    public boolean hasData() {
        return status != ReferrerStatus.NotGathered;
    }

    /**
     * Same content as toBundle except that the creation timestamp is left out.
     */
    @Override
    public JsonMap toSummaryBundle() {
        JsonMap b = JsonMap.create();

        b.putInt(count, StringDecoder.decode("tempt_countat"));
        b.putDouble(ratio, StringDecoder.decode("rationdu"));
        b.putString(StringDecoder.decode("atusst"), status.key);

        String referrerValue = referrer;
        if (referrerValue != null) {
            b.putString(StringDecoder.decode("ferrerre"), referrerValue);
        }

        Long beginTimeMillis = this.beginTimeMillis;
        if (beginTimeMillis != null) {
            b.putLong(beginTimeMillis, StringDecoder.decode("stall_begin_timein"));
        }

        Long serverBeginTimeMillis = this.serverBeginTimeMillis;
        if (serverBeginTimeMillis != null) {
            b.putLong(serverBeginTimeMillis, StringDecoder.decode("stall_begin_server_timein"));
        }

        Long clickTimeMillis = this.clickTimeMillis;
        if (clickTimeMillis != null) {
            b.putLong(clickTimeMillis, StringDecoder.decode("ferrer_click_timere"));
        }

        Long serverClickTimeMillis = this.serverClickTimeMillis;
        if (serverClickTimeMillis != null) {
            b.putLong(serverClickTimeMillis, StringDecoder.decode("ferrer_click_server_timere"));
        }

        Boolean instantGo = this.instantGo;
        if (instantGo != null) {
            b.putBoolean(StringDecoder.decode("ogle_play_instantgo"), instantGo);
        }

        String version = this.version;
        if (version != null) {
            b.putString(StringDecoder.decode("stall_versionin"), version);
        }

        return b;
    }

    @Override
    public long getTimestamp() {
        return timestampMillis;
    }

    /**
     * Only Ok ends the process; any failure status, even one that isSupported rejects, returns
     * false here.
     */
    @Override
    public boolean isTerminal() {
        return status == ReferrerStatus.Ok;
    }

    /**
     * Three statuses mark the source as unavailable on the device; every other status, including
     * NotGathered and failures such as TimedOut, counts as supported.
     */
    @Override
    public boolean isSupported() {
        return status != ReferrerStatus.FeatureNotSupported
                && status != ReferrerStatus.MissingDependency
                && status != ReferrerStatus.PermissionError;
    }
}
