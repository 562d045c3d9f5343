/*
 * Notification payload with an anchor uid, read from the JSON key anchor_uid, and a msg whose key
 * is its own field name, plus the inherited cmd_id; either field is null when unset.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

public final class AnchorOnlineCmd
  extends NotificationCmd
{
  @SerializedName("anchor_uid")
  private String anchorUid;
  private String msg;
  
  public AnchorOnlineCmd() {}
  
  public final String getAnchorUid()
  {
    return this.anchorUid;
  }
  
  public final String getMsg()
  {
    return this.msg;
  }
  
  public final void setAnchorUid(String anchorUid)
  {
    this.anchorUid = anchorUid;
  }
  
  public final void setMsg(String msg)
  {
    this.msg = msg;
  }
}
