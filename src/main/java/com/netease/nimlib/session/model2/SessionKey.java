/*
 * Identifies a P2P or team session by type, id and timestamp, and converts it to and from a
 * PushPacket and a JSON object. The packet form is filled only when both id and type are set, and
 * it encodes Team as 1 and any other type as 0. fromPacket reads the fields back without
 * validation. fromJson needs all three keys, a type matching P2P or Team and a non-empty id, and
 * returns null otherwise.
 */
package com.netease.nimlib.session.model2;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.json.JSONObject;

public class SessionKey {
  private long timestamp;

  public SessionKey() {}

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Type and id are written only when present, so the result may lack keys that fromJson requires;
   * a put failure is printed and the partial object returned.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      if (this.sessionType != null) {
        json.put("pety".substring(2, 4).concat("pety".substring(0, 2)), this.sessionType.getValue());
      }
      if (!TextUtils.isEmpty(this.sessionId)) {
        json.put("rgetta".substring(4, 6).concat("rgetta".substring(0, 4)), this.sessionId);
      }
      json.put("mestampti".substring(7, 9).concat("mestampti".substring(0, 7)), this.timestamp);
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return json;
  }

  private String sessionId;
  private SessionTypeEnum sessionType;
  /**
   * timestamp must be non-null because it is unboxed here.
   */
  public SessionKey(SessionTypeEnum sessionType, String sessionId, Long timestamp) {
    this.sessionType = sessionType;
    this.sessionId = sessionId;
    this.timestamp = timestamp.longValue();
  }

  public void setSessionType(SessionTypeEnum sessionType) {
    this.sessionType = sessionType;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public PushPacket toPacket() {
    PushPacket pushPacket = new PushPacket();
    // When id is empty or type is null, the packet comes back empty, without the timestamp either.
    if (!TextUtils.isEmpty(this.sessionId) && this.sessionType != null) {
      // This writes a fixed 1 for Team and 0 for anything else instead of sessionType.getValue().
      pushPacket.putInt(1, (this.sessionType == SessionTypeEnum.Team) ? 1 : 0);
      pushPacket.putString(2, this.sessionId);
      pushPacket.putLong(3, this.timestamp);
    }
    return pushPacket;
  }

  public static SessionKey fromPacket(PushPacket packet) {
    if (packet == null) {
      return null;
    }
    SessionKey sessionKey = new SessionKey();
    if (packet.has(1)) {
      sessionKey.setSessionType(SessionTypeEnum.typeOfValue(packet.getInteger(1)));
    }
    if (packet.has(2)) {
      sessionKey.setSessionId(packet.getString(2));
    }
    // Unlike tags 1 and 2, tag 3 is read without a has check.
    sessionKey.setTimestamp(packet.getLong(3));
    return sessionKey;
  }

  public static SessionKey fromJson(JSONObject json) {
    if (json == null) {
      return null;
    }
    try {
      if (!json.has(CommonUtils.decode("pety"))) {
        return null;
      }
      if (!json.has(CommonUtils.decode("rgetta"))) {
        return null;
      }
      if (!json.has(CommonUtils.decode("mestampti"))) {
        return null;
      }
      // getInt throws when the value is not numeric, and the catch below turns that into null.
      int sessionTypeValue = json.getInt(CommonUtils.decode("pety"));
      SessionTypeEnum sessionType = SessionTypeEnum.P2P;
      // Only the P2P or Team values are accepted; a value that matches neither returns null.
      if (sessionType.getValue() != sessionTypeValue) {
        sessionType = SessionTypeEnum.Team;
        if (sessionType.getValue() != sessionTypeValue) {
          return null;
        }
      }
      String sessionId = json.optString(CommonUtils.decode("rgetta"));
      if (TextUtils.isEmpty(sessionId)) {
        return null;
      }
      // optLong gives 0 when the stored value is not numeric.
      long timestamp = json.optLong(CommonUtils.decode("mestampti"));
      return new SessionKey(sessionType, sessionId, Long.valueOf(timestamp));
    } catch (Throwable e) {
      e.printStackTrace();

      return null;
    }
  }
}
