/*
 * Holds an event's type, HTTP method, creation timestamps and counters, uptime and activity state,
 * which EventRequest keeps as its fixed metadata. toPayload flattens it into a JsonMap that
 * EventRequest.toPropertyBag nests under its metadata key, and EventRequest.fromStore reads the
 * same keys back field by field, using defaults for any that are missing.
 */
package app.backfill;

import json.wrap.JsonMap;
import strings.StringDecoder;

public final class EventData {
  public final EventType type;
  public final HttpMethod method;
  public final long startTime;
  public final long startCount;
  public final long endTime;
  public final long uptimeMillis;
  public final boolean active;
  public final int activeCount;

  public EventData(EventType type, HttpMethod method, long startTime, long startCount, long endTime, long uptimeMillis, boolean active, int activeCount) {
    super();
    this.type = type;
    this.method = method;
    this.startTime = startTime;
    this.startCount = startCount;
    this.endTime = endTime;
    this.uptimeMillis = uptimeMillis;
    this.active = active;
    this.activeCount = activeCount;
  }

  /**
   * Each key written here must match the one fromStore reads, or the value is lost on reload and
   * replaced by its default.
   */
  public JsonMap toPayload() {
    JsonMap payload = JsonMap.create();
    String typeKey = type.getKey();
    payload.putString(StringDecoder.decode("yload_typepa"), typeKey);
    payload.putString(StringDecoder.decode("yload_methodpa"), method.key);
    payload.putLong(startTime, StringDecoder.decode("eation_start_time_milliscr"));
    payload.putLong(startCount, StringDecoder.decode("eation_start_countcr"));
    payload.putLong(endTime, StringDecoder.decode("eation_time_milliscr"));
    payload.putLong(uptimeMillis, StringDecoder.decode("time_millisup"));
    payload.putBoolean(StringDecoder.decode("ate_activest"), active);
    payload.putInt(activeCount, StringDecoder.decode("ate_active_countst"));
    return payload;
  }
}
