/*
 * Notification payload with one uid field; it has no annotation, so its JSON key is uid.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

public final class OnlineCmd
  extends NotificationCmd
{
  private String uid;
  
  public OnlineCmd() {}
  
  public final String getUid()
  {
    return this.uid;
  }
  
  public final void setUid(String uid)
  {
    this.uid = uid;
  }
}
