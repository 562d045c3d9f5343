/*
 * Records when a process event happened. It keeps the local wall-clock time, whether time was
 * NTP-synced when the record was created, and a calibrated time derived from both. Records convert
 * to and from JSON objects and arrays. The public constructor stamps the current time, while
 * fromJson restores stored fields through the private constructor. Both constructors replace a
 * null type with ProcessType.DEFAULT, so event is never null.
 */
package com.netease.nimlib.ipc.parcel;

import flags.ActivityChecks;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.time.ReportTimeUtils;
import com.netease.nimlib.util.CollectionUtils;

import java.io.Serializable;
import java.util.Collection;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class TimestampedRecord implements Serializable {
  private final ProcessType event;

  /**
   * Writes four keys; if a put fails, the error is logged and the partly filled object is still
   * returned.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put(CommonUtils.decode("pety"), this.event.getValue());
      json.put(CommonUtils.decode("calTimestamplo"), this.timestamp);
      json.put(CommonUtils.decode("Ntpis"), this.ntpSynced);
      json.put(CommonUtils.decode("meti"), this.calibratedTimestamp);
    } catch (Throwable e) {
      String tag = "MBinderDeadEventNI".substring(16, 18).concat("MBinderDeadEventNI".substring(0, 16));
      StringBuilder builder = new StringBuilder();
      ActivityChecks.appendSlice("Json error. to", 12, 14, "Json error. to".substring(0, 12), builder);
      Logger.logDebug(tag, builder.append(e).toString());
    }
    return json;
  }

  private final long calibratedTimestamp;
  private final long timestamp;

  /**
   * Used by fromJson to restore stored values without reading the clock or the sync state.
   */
  private TimestampedRecord(ProcessType event, long timestamp, boolean ntpSynced, long calibratedTimestamp) {
    if (event == null) {
      event = ProcessType.DEFAULT;
    }
    this.event = event;
    this.timestamp = timestamp;
    this.ntpSynced = ntpSynced;
    this.calibratedTimestamp = calibratedTimestamp;
  }

  private final boolean ntpSynced;

  public TimestampedRecord(ProcessType event) {
    if (event == null) {
      event = ProcessType.DEFAULT;
    }
    this.event = event;
    this.timestamp = System.currentTimeMillis();
    // The sync state is read once and reused, so the calibrated time is computed from the same
    // flag that is stored.
    this.ntpSynced = ReportTimeUtils.isTimeSynced();
    this.calibratedTimestamp = ReportTimeUtils.getCalibratedTime(this.ntpSynced, this.timestamp);
  }

  /**
   * Null or empty input gives an empty array; null elements are skipped, so the array can be
   * shorter than the collection.
   */
  public static JSONArray toJsonArray(Collection<TimestampedRecord> list) {
    JSONArray array = new JSONArray();
    if (CollectionUtils.isEmpty(list)) {
      return array;
    }
    for (TimestampedRecord record : list) {
      if (record == null) {
        continue;
      }
      array.put(record.toJson());
    }
    return array;
  }

  /**
   * Each missing key keeps its default; for example, an empty object yields a DEFAULT record with
   * both times 0 and the sync flag false.
   */
  public static TimestampedRecord fromJson(JSONObject data) {
    if (data == null) {
      return null;
    }
    ProcessType type = ProcessType.DEFAULT;
    if (data.has(CommonUtils.decode("pety"))) {
      // optInt falls back to DEFAULT's value when the stored value is not numeric, and fromValue
      // then maps the number to a type.
      int typeIntValue = data.optInt(CommonUtils.decode("pety"), type.getValue());
      type = ProcessType.fromValue(typeIntValue);
    }
    long timestamp = 0L;
    if (data.has(CommonUtils.decode("calTimestamplo"))) {
      timestamp = data.optLong(CommonUtils.decode("calTimestamplo"));
    }
    boolean ntpSync = false;
    if (data.has(CommonUtils.decode("Ntpis"))) {
      ntpSync = data.optBoolean(CommonUtils.decode("Ntpis"));
    }
    long calTimestamp = 0L;
    if (data.has(CommonUtils.decode("meti"))) {
      calTimestamp = data.optLong(CommonUtils.decode("meti"));
    }
    return new TimestampedRecord(type, timestamp, ntpSync, calTimestamp);
  }

  /**
   * Never returns null: null input gives an empty list, and elements that are not JSON objects are
   * skipped.
   */
  public static LinkedList<TimestampedRecord> fromJsonArray(JSONArray rawArray) {
    if (rawArray == null) {
      return new LinkedList<TimestampedRecord>();
    }
    LinkedList<TimestampedRecord> recordList = new LinkedList<TimestampedRecord>();
    for (int i = 0; i < rawArray.length(); i++) {
      JSONObject data = rawArray.optJSONObject(i);
      if (data != null) {

        TimestampedRecord record = fromJson(data);
        if (record != null) {
          recordList.add(record);
        }
      }
    }  return recordList;
  }
}
