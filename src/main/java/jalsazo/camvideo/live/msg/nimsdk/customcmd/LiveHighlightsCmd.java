/*
 * Mutable notification payload with a single live id, mapped from the JSON key live_id; it stays
 * null until it is set.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

import com.google.gson.annotations.SerializedName;

public final class LiveHighlightsCmd
  extends NotificationCmd
{
  @SerializedName("live_id")
  private String liveId;
  
  public LiveHighlightsCmd() {}
  
  public final String getLiveId()
  {
    return this.liveId;
  }
  
  public final void setLiveId(String liveId)
  {
    this.liveId = liveId;
  }
}
