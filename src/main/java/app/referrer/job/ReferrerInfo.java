/*
 * Contract for stored Meta referrer entries, implemented by ReferrerCacheEntry.
 */
package app.referrer.job;

import json.wrap.JsonMap;

public interface ReferrerInfo {
    JsonMap toBundle();

    boolean hasData();

    JsonMap toSummaryBundle();

    long getTimestamp();

    boolean isUsable();
}
