/*
 * Wraps an SDK Event so it can be copied from another Event or filled from a PushPacket, and
 * renders any Event as one line of text. decode copies numbered packet tags into inherited fields
 * and leaves fields whose tags are absent untouched. When tag 14 is present, decode also parses it
 * as a JSON object into a map from client-type number to config string. describeEvent uses only
 * getters, so it accepts any Event, not just a PushEvent.
 */
package com.netease.nimlib.event;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.event.model.Event;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PushEvent extends Event
{
  /**
   * Copies type, value, expiry, config and the two flags; id, publisher data and the multi-client
   * fields keep their defaults.
   */
  public PushEvent(Event rawEvent) {
    super(rawEvent.getEventType(), rawEvent
        .getEventValue(), rawEvent.getExpiry());
    setConfig(rawEvent.getConfig());
    setSyncSelfEnable(rawEvent.isSyncSelfEnable());
    setBroadcastOnlineOnly(rawEvent.isBroadcastOnlineOnly());
  }

  public void setEventId(String eventId) {
    this.eventId = eventId;
  }

  /**
   * Each field is assigned only when its tag is present, so decoding into an object that already
   * holds values overwrites just the tags carried by this packet.
   */
  public void decode(PushPacket packet) {
    if (packet.has(1)) {
      this.eventType = packet.getInteger(1);
    }
    if (packet.has(2)) {
      this.eventValue = packet.getInteger(2);
    }
    if (packet.has(3)) {
      this.eventId = packet.getString(3);
    }
    if (packet.has(4)) {
      this.config = packet.getString(4);
    }
    if (packet.has(5)) {
      this.expiry = packet.getLong(5);
    }
    if (packet.has(10)) {
      this.publishTime = packet.getLong(10);
    }
    if (packet.has(103)) {
      this.publisherAccount = packet.getString(103);
    }
    if (packet.has(12)) {
      this.publisherClientType = packet.getInteger(12);
    }
    if (packet.has(13)) {
      this.nimConfig = packet.getString(13);
    }

    if (packet.has(14)) {
      this.multiClientConfig = packet.getString(14);
      // Must run after the assignment above because the parser reads multiClientConfig; a packet
      // without tag 14 leaves any earlier map as it was.
      parseMultiClientConfig();
    }
  }

  /**
   * The superclass constructor is invoked implicitly with no arguments, and all values then come
   * from decode.
   */
  public PushEvent(PushPacket targetPacket) {
    decode(targetPacket);
  }

  private void parseMultiClientConfig() {
    if (this.multiClientConfig == null) {
      return;
    }

    // A fresh map replaces any previous one before parsing, so after a JSON error it holds only
    // the entries read before the failure.
    this.multiClientConfigMap = new HashMap<Integer, String>();
    try {
      JSONObject multiClientConfigJson = new JSONObject(this.multiClientConfig);
      Iterator<String> ite = multiClientConfigJson.keys();
      while (ite.hasNext()) {
        String key = ite.next();
        String config = multiClientConfigJson.getString(key);
        if (config == null) {
          continue;
        }
        // Keys become Integer map keys; for example {"1":"a","2":"b"} yields {1 → "a", 2 → "b"}.
        Integer clientType = Integer.valueOf(key);
        this.multiClientConfigMap.put(clientType, config);
      }
    } catch (JSONException e) {
      // A malformed JSON string is logged here rather than thrown back to decode.
      Logger.logDebug("entImplEv".substring(7, 9).concat("entImplEv".substring(0, 7)),
          "rseMultiClientConfig error: pa".substring(28, 30).concat("rseMultiClientConfig error: pa".substring(0, 28)) + e);
    }
  }

  /**
   * Labels come from CommonUtils.decode, and the quote marks around the string values are appended
   * by this method; the text ends with a closing brace.
   */
  public static String describeEvent(Event event) {
    StringBuilder builder = new StringBuilder();
    builder.append(CommonUtils.decode("ent{eventId='Ev"));
    builder.append(event.getEventId()).append("'");
    builder.append(CommonUtils.decode("eventType=, "));
    builder.append(event.getEventType());
    builder.append(CommonUtils.decode("eventValue=, "));
    builder.append(event.getEventValue());
    builder.append(CommonUtils.decode("config=', "));
    builder.append(event.getConfig()).append("'");
    builder.append(CommonUtils.decode("expiry=, "));
    builder.append(event.getExpiry());
    builder.append(CommonUtils.decode("syncSelfEnable=, "));
    builder.append(event.isSyncSelfEnable());
    builder.append(CommonUtils.decode("broadcastOnlineOnly=, "));
    builder.append(event.isBroadcastOnlineOnly());
    builder.append(CommonUtils.decode("publisherAccount=', "));
    builder.append(event.getPublisherAccount()).append("'");
    builder.append(CommonUtils.decode("publishTime=, "));
    builder.append(event.getPublishTime());
    builder.append(CommonUtils.decode("publisherClientType=, "));
    builder.append(event.getPublisherClientType());
    builder.append(CommonUtils.decode("multiClientConfig=', "));
    builder.append(event.getMultiClientConfig()).append("'");
    builder.append(CommonUtils.decode("nimConfig=', "));
    builder.append(event.getNimConfig()).append("'");
    builder.append('}');
    return builder.toString();
  }
}
