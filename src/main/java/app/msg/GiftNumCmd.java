/*
 * Notification command carrying a gift count and a default flag, mapped by Gson from the keys cnt
 * and is_default. Both are zero unless the JSON sets them.
 */
package app.msg;

import com.google.gson.annotations.SerializedName;

import flags.ActivityChecks;

import app.reward.ListAppender;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

import unnamed.BuilderCloser;

public final class GiftNumCmd extends NotificationCmd {
   @SerializedName("cnt")
   private int count = 0;
   @SerializedName("is_default")
   private int isDefault = 0;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GiftNumCmd)) {
         return false;
      } else {
         GiftNumCmd cmd = (GiftNumCmd)other;
         if (this.count != cmd.count) {
            return false;
         } else {
            return this.isDefault == cmd.isDefault;
         }
      }
   }

   public final int getCount() {
      return this.count;
   }

   @Override
   public final int hashCode() {
      // For count 3 and isDefault 1 the result is 3*31+1 = 94.
      return this.count * 31 + this.isDefault;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // 2 % 24 is 2, so split is 22. The prefix passed on is the first 22 characters of the
      // string.
      int split = 24 - 2 % 24;
      ActivityChecks.appendParts("areGiftNumInfo(amount=Sh", split, 24, "areGiftNumInfo(amount=Sh".substring(0, split), builder);
      // The value returned by the count helper becomes the split point for the next label.
      int nextSplit = ListAppender.appendCount(builder, this.count, 2, 12, 12);
      ActivityChecks.appendParts("isDefault=, ", nextSplit, 12, "isDefault=, ".substring(0, nextSplit), builder);
      return BuilderCloser.closeWith(builder, this.isDefault, ')');
   }
}
