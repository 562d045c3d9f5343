/*
 * Same shape as KickOutRoomCmd: a notification payload with final msg and live_id fields, fixed at
 * construction, whose JSON keys come from the SerializedName annotations.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

public final class KickOutThemeEvbeRoCmd
  extends NotificationCmd
{
  @SerializedName("msg")
  private final String msg;
  @SerializedName("live_id")
  private final String liveId;
  
  public KickOutThemeEvbeRoCmd(String msg, String liveId)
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
