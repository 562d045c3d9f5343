/*
 * Carries one result's status, message, callback id, tag and payload map; the constructor takes
 * message and payload before status, unlike the field order.
 */
package app.bridge.model;

import java.util.Map;

public final class JsResult {
    public final int status;
    public final String message;
    public final String callbackId;
    public final String tag;
    public final Map<String, Object> payload;

    public JsResult(String message, Map payload, int status, String callbackId, String tag) {
        this.status = status;
        this.message = message;
        this.callbackId = callbackId;
        this.tag = tag;
        this.payload = payload;
    }
}
