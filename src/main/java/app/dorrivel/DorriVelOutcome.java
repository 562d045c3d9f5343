/*
 * Contract for a stored Google referrer result that can be written to JsonMap bundles and queried
 * for its status.
 */
package app.dorrivel;

import json.wrap.JsonMap;

public interface DorriVelOutcome {
    JsonMap toBundle();

    boolean hasData();

    JsonMap toSummaryBundle();

    long getTimestamp();

    boolean isTerminal();

    boolean isSupported();
}
