/*
 * Immutable Payload holding a JSON object and two flags. The constructor with no arguments gives
 * an empty JsonMap with both flags false. toJson returns the wrapped object's getJsonObject
 * result.
 */
package report;

import json.wrap.JsonMap;
import json.wrap.JsonObject2;

import org.json.JSONObject;

public final class DefaultPayload implements Payload {
    public final JsonObject2 data;
    public final boolean optOut;
    public final boolean debugFlag;

    public DefaultPayload() {
        this.data = JsonMap.create();
        this.optOut = false;
        this.debugFlag = false;
    }

    @Override
    public final boolean isDebug() {
        return this.debugFlag;
    }

    @Override
    public final boolean isOptOut() {
        return this.optOut;
    }

    @Override
    public final JSONObject toJson() {
        return this.data.getJsonObject();
    }

    /**
     * The data reference is stored as passed, without a null check.
     */
    public DefaultPayload(JsonObject2 data, boolean optOut, boolean debug) {
        this.data = data;
        this.optOut = optOut;
        this.debugFlag = debug;
    }
}
