/*
 * Contract for a stored Samsung referrer result that can be written to JsonMap bundles and queried
 * for its status.
 */
package app.syvero;

import json.wrap.JsonMap;

public interface ReferrerOutcome {
    JsonMap toBundle();

    boolean hasData();

    JsonMap toSummaryBundle();

    long getTimestamp();

    boolean isTerminal();

    boolean isSupported();
}
