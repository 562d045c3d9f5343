/*
 * Common base of the command payloads in this package, carrying the numeric cmd_id.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

public class NotificationCmd
{
  /**
   * The -1 initializer stays whenever the value is never set.
   */
  @SerializedName("cmd_id")
  private int cmdId = -1;
  
  public NotificationCmd() {}
  
  public final int getCmdId()
  {
    return this.cmdId;
  }
  
  public final void setCmdId(int cmdId)
  {
    this.cmdId = cmdId;
  }
}
