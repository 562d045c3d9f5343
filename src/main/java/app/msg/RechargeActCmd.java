/*
 * Notification command with three integer fields, actType, rechargeActCd and rechargeActUi, each
 * mapped by Gson from the key in its annotation. All three are zero until the JSON sets them, and
 * the getters expose each one unchanged.
 */
package app.msg;

import com.google.gson.annotations.SerializedName;

import decode.StringDecoder;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

import unnamed.BuilderCloser;
import unnamed.FieldAppender;

public final class RechargeActCmd extends NotificationCmd {
   @SerializedName("act_type")
   private int actType = 0;
   @SerializedName("recharge_act_cd")
   private int rechargeActCd = 0;
   @SerializedName("recharge_act_ui")
   private int rechargeActUi = 0;

   public final int getActType() {
      return this.actType;
   }

   public final int getRechargeActCd() {
      return this.rechargeActCd;
   }

   public final int getRechargeActUi() {
      return this.rechargeActUi;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RechargeActCmd)) {
         return false;
      } else {
         RechargeActCmd cmd = (RechargeActCmd)other;
         if (this.actType != cmd.actType) {
            return false;
         } else if (this.rechargeActCd != cmd.rechargeActCd) {
            return false;
         } else {
            return this.rechargeActUi == cmd.rechargeActUi;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same field order as equals. For example, actType 1, rechargeActCd 2 and
      // rechargeActUi 3 give (1*31+2)*31+3 = 1026.
      return (this.actType * 31 + this.rechargeActCd) * 31 + this.rechargeActUi;
   }

   @Override
   public final String toString() {
      // The prefix passes through StringDecoder.decode. Each following helper call gets one field
      // value and the label string of the next field, and the final value is closed with ')'.
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("yActCmd(rechargeActType=Pa"));
      FieldAppender.appendField(builder, this.actType, "rechargeActCd=, ");
      FieldAppender.appendField(builder, this.rechargeActCd, "rechargeActUi=, ");
      return BuilderCloser.closeWith(builder, this.rechargeActUi, ')');
   }
}
