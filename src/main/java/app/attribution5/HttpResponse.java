/*
 * Response contract: a timed result whose JSON payload is read through getData.
 */
package app.attribution5;

import json.wrap.JsonElement2;

import net.jalvovia.ElapsedClock;

public interface HttpResponse extends ElapsedClock {
    JsonElement2 getData();
}
