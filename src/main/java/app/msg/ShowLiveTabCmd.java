/*
 * Notification command holding one integer flag read from the JSON key show_live_tab. Equality,
 * hashing and getShowLiveTab all use that single value.
 */
package app.msg;

import com.google.gson.annotations.SerializedName;

import flags.ActivityChecks;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

import unnamed.BuilderCloser;

public final class ShowLiveTabCmd extends NotificationCmd {
   @SerializedName("show_live_tab")
   private final int showLiveTab;

   /**
    * The field is final but still set to zero here, so Gson's reflective write is the only way it
    * gets a value from JSON.
    */
   public ShowLiveTabCmd() {
      this.showLiveTab = 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowLiveTabCmd)) {
         return false;
      } else {
         ShowLiveTabCmd cmd = (ShowLiveTabCmd)other;
         return this.showLiveTab == cmd.showLiveTab;
      }
   }

   public final int getShowLiveTab() {
      return this.showLiveTab;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the value itself, so a flag of 1 hashes to 1.
      return Integer.hashCode(this.showLiveTab);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // 2 % 30 is 2, so split is 28. The first 28 characters of the string are passed on as the
      // prefix.
      int split = 30 - 2 % 30;
      ActivityChecks.appendParts("freshLiveTabCmd(showLiveTab=Re", split, 30, "freshLiveTabCmd(showLiveTab=Re".substring(0, split), builder);
      return BuilderCloser.closeWith(builder, this.showLiveTab, ')');
   }
}
