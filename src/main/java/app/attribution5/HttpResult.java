/*
 * Holds the outcome of one upload attempt: validity, whether and after how long to retry, timing,
 * the request log, response data and headers. All fields are final and set once by the
 * constructor. getData hands out the payload only for a result marked valid.
 */
package app.attribution5;

import json.wrap.JsonElement2;

import json.wrap.JsonMap;

import json.wrap.JsonObject2;

import net.jalvovia.ElapsedClock;

public final class HttpResult implements HttpResponse, ElapsedClock {

    public final long requestMillis;
    public final long totalMillis;
    public final JsonObject2 log;
    public final JsonElement2 data;
    public final JsonObject2 extra;
    public final boolean valid;
    public final boolean retryable;
    public final long delayMillis;

    public HttpResult(boolean isValid, boolean retryable, long delayMillis, long requestMillis, long totalMillis, JsonMap log, JsonElement2 data, JsonObject2 extra) {
        valid = isValid;
        this.retryable = retryable;
        this.delayMillis = delayMillis;
        this.requestMillis = requestMillis;
        this.totalMillis = totalMillis;
        this.log   = log;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final long getStartMillis() {
        return this.requestMillis;
    }

    @Override
    public final long getEndMillis() {
        return this.totalMillis;
    }

    @Override
    public final JsonElement2 getData() {
        // Failed results carry an empty value in place of the response, so reading data from them
        // is refused with IllegalStateException instead.
        if (valid)
            return data;
        // The message text is kept split, and the two substrings are swapped back together just
        // before throwing.
        String text = "ta not accessible on failure.Da";
        throw new IllegalStateException(text.substring(29, 31).concat(text.substring(0, 29)));
    }
}
