package jalsazo.camvideo.live.msg.nimsdk.customcmd;

/**
 * The server's hint, after the user rejected calls, to guide the user to enable calls again. It
 * carries no fields of its own; the type and the inherited cmd_id are the whole message (the live
 * stream screen answers it by asking for the call permissions).
 */
public final class RejectCallEnableGuideCmd
  extends NotificationCmd
{
  public RejectCallEnableGuideCmd() {}
}
