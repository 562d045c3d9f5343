/*
 * An immutable device and app snapshot, built either from a session event's params and data or
 * from stored preferences, and written out by toPrefs. When it is written, each null field is left
 * out of the map, but untilCount is always included. createdAt holds whole seconds from
 * System.currentTimeMillis.
 */
package app.job.impl;

import app.backfill.EventAction;
import json.wrap.JsonMap;
import json.wrap.JsonObject2;
import strings.StringDecoder;

public final class DeviceState {
  public final String deviceId;
  public final String appId;
  public final String sdkVersion;
  
  public final String appVersion;
  public final String osVersion;
  
  public final Long createdAt;
  public final Boolean disabled;
  
  public final long untilCount;
  
  /**
   * The device, app and SDK identifiers come from the event params, and the app and OS versions
   * come from its data. createdAt is the current time divided by 1000 with integer division, so
   * 5,999 ms becomes 5.
   */
  public static DeviceState fromSession(
    EventAction action, long untilCount, boolean disabled) {
    final JsonObject2 params = action.getParams();
    final JsonObject2 data = action.getData();
    
    // A false flag maps to null rather than false, so toPrefs leaves the entry out, and from a
    // session only true is ever stored.
    final Boolean realDisabled;
    if (disabled) {
      realDisabled = true;
    } else {
      realDisabled = null;
    }
    
    return new DeviceState(
      params.getString(StringDecoder.decode("chava_device_idko"), null),
      params.getString(StringDecoder.decode("chava_app_idko"), null),
      params.getString(StringDecoder.decode("k_versionsd"), null),
      data.getString(StringDecoder.decode("p_versionap"), null),
      data.getString(StringDecoder.decode("_versionos"), null),
      System.currentTimeMillis() / 1000,
      realDisabled,
      untilCount);
  }
  
  /**
   * A missing key gives a null field, except untilCount, which falls back to 0.
   */
  public static DeviceState fromPrefs(JsonObject2 prefs) {
    return new DeviceState(
      prefs.getString(StringDecoder.decode("chava_device_idko"), null),
      prefs.getString(StringDecoder.decode("chava_app_idko"), null),
      prefs.getString(StringDecoder.decode("k_versionsd"), null),
      prefs.getString(StringDecoder.decode("p_versionap"), null),
      prefs.getString(StringDecoder.decode("_versionos"), null),
      prefs.getLong(StringDecoder.decode("meti"), null),
      prefs.getBoolean(StringDecoder.decode("k_disabledsd"), null),
      prefs.getLong(StringDecoder.decode("untco"), 0L));
  }
  
  /**
   * An all-null state with a zero count; its toPrefs map holds only the count entry.
   */
  public DeviceState() {
    this.deviceId = null;
    this.appId = null;
    this.sdkVersion = null;
    this.appVersion = null;
    this.osVersion = null;
    this.createdAt = null;
    this.disabled = null;
    this.untilCount = 0L;
  }
  
  public DeviceState(
    String deviceId,
    String appId,
    String sdkVersion,
    String appVersion,
    String osVersion,
    Long createdAt,
    Boolean disabled,
    long untilCount) {
    this.deviceId = deviceId;
    this.appId = appId;
    this.sdkVersion = sdkVersion;
    this.appVersion = appVersion;
    this.osVersion = osVersion;
    this.createdAt = createdAt;
    this.disabled = disabled;
    this.untilCount = untilCount;
  }
  
  public final JsonMap toPrefs() {
    final JsonMap prefs = JsonMap.create();
    if (deviceId != null) {
      // Each key here is built by moving the literal's last two characters to the front: the
      // substring after the split point is concatenated with the substring before it.
      prefs.putString("chava_device_idko".substring(15, 17).concat("chava_device_idko".substring(0, 15)), deviceId);
    }
    if (appId != null) {
      prefs.putString("chava_app_idko".substring(12, 14).concat("chava_app_idko".substring(0, 12)), appId);
    }
    if (sdkVersion != null) {
      prefs.putString("k_versionsd".substring(9, 11).concat("k_versionsd".substring(0, 9)), sdkVersion);
    }
    if (appVersion != null) {
      prefs.putString("p_versionap".substring(9, 11).concat("p_versionap".substring(0, 9)), appVersion);
    }
    if (osVersion != null) {
      prefs.putString("_versionos".substring(8, 10).concat("_versionos".substring(0, 8)), osVersion);
    }
    if (createdAt != null) {
      prefs.putLong(createdAt, "meti".substring(2, 4).concat("meti".substring(0, 2)));
    }
    if (disabled != null) {
      prefs.putBoolean("k_disabledsd".substring(10, 12).concat("k_disabledsd".substring(0, 10)), disabled);
    }
    // Written even when it is 0, because untilCount is a primitive and has no null case.
    prefs.putLong(untilCount, "untco".substring(3, 5).concat("untco".substring(0, 3)));
    return prefs;
  }
}
