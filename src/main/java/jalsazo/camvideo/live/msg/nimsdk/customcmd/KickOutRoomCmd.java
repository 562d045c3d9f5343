/*
 * Read-only notification payload with msg and live_id keys. Both fields are final with no setters,
 * so values come from the constructor or from reflective deserialization.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

public final class KickOutRoomCmd
  extends NotificationCmd
{
  @SerializedName("msg")
  private final String msg;
  @SerializedName("live_id")
  private final String liveId;
  
  public KickOutRoomCmd(String msg, String liveId)
  {
    this.msg = msg;
    this.liveId = liveId;
  }
  
  public final String getLiveId()
  {
    return this.liveId;
  }
  
  public final String getMsg()
  {
    return this.msg;
  }
  
}
