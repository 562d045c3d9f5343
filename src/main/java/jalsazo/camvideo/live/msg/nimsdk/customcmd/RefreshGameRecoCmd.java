/*
 * Command with no fields of its own beyond the inherited cmd_id.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd;

public final class RefreshGameRecoCmd
  extends NotificationCmd
{
  public RefreshGameRecoCmd() {}
}
