package network;

import json.wrap.JsonElement2;
import json.wrap.JsonObject2;

/**
 * What one HTTP exchange gave back: the parsed body, the response headers and the status code.
 */
public final class HttpResponse {
    public final JsonElement2 body;
    public final JsonObject2 headers;
    public final Integer code;

    public HttpResponse(JsonElement2 body, JsonObject2 headers, Integer code) {
        this.body = body;
        this.headers = headers;
        this.code = code;
    }
}
