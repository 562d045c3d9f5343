/*
 * Immutable pair of an integer type code and a notification command, which is stored as a plain
 * Object.
 */
package app.msg;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

public final class CmdEnvelope {
   public final Object cmd;
   public final int type;

   public CmdEnvelope(int type, NotificationCmd cmd) {
      this.type = type;
      this.cmd = cmd;
   }
}
