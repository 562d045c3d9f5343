/*
 * Formats the remaining value with a string resource chosen by count: the plural resource above 1,
 * otherwise the singular one, with negatives shown as 0. For example, 5 uses the plural resource
 * with 5, and -3 uses the singular resource with 0. A null resource id returns the raw number as
 * text.
 */
package app.ui4;

import app.config13.ResourceUtils;

public final class TimeFormatter<T extends TimeUnit2> {
    public final T provider;
    public long remainingMillis;

    public TimeFormatter(long j, T t) {
        this.remainingMillis = j;
        this.provider = t;
    }

    public final String formatRemaining() {
        Integer resId;
        if (this.remainingMillis > 1) {
            resId = this.provider.plural();
        } else {
            resId = this.provider.singular();
        }
        if (resId != null) {
            return ResourceUtils.getFormattedString(resId, Math.max(this.remainingMillis, 0L));
        }
        return String.valueOf(this.remainingMillis);
    }
}
