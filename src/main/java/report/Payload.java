/*
 * Contract for report data: a JSON form plus debug and opt-out flags.
 */
package report;

import org.json.JSONObject;

public interface Payload {
    boolean isDebug();

    boolean isOptOut();

    JSONObject toJson();
}
