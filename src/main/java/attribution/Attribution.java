package attribution;

import json.wrap.JsonMap;
import json.wrap.JsonObject2;

/**
 * The install's attribution as the tracker keeps it: the attribution data is held as the JSON
 * object it is stored as. A new instance holds no data (attribution not yet retrieved).
 */
public final class Attribution {
    public final JsonObject2 data;

    public Attribution() {
        this(JsonMap.create());
    }

    public Attribution(JsonObject2 data) {
        this.data = data;
    }

    /**
     * Rebuilds the attribution from its stored payload; a copy is kept, so later changes to the
     * payload do not reach it.
     */
    public static Attribution fromPayload(JsonObject2 payload) {
        return new Attribution(payload.copy());
    }

    /** The payload to store; fromPayload reads it back. */
    public JsonObject2 toPayload() {
        return data.copy();
    }
}
