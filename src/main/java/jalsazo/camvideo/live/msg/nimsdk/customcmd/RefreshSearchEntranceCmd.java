/*
 * Marker command whose only data is the cmd_id it inherits.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

public final class RefreshSearchEntranceCmd
  extends NotificationCmd
{
  public RefreshSearchEntranceCmd() {}
}
