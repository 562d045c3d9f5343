/*
 * Gson-mapped value holding six integer coin amounts, each read from the JSON key named in its
 * annotation. Instances come only from the no-argument constructor, so every amount is zero until
 * Gson's reflective field writes fill it. equals, hashCode and toString all walk the fields in the
 * same order: saUser, saAnchor, wwUser, wwAnchor, liveUser, liveAnchor.
 */
package app.msg;

import com.google.gson.annotations.SerializedName;

import decode.StringDecoder;

import unnamed.BuilderCloser;
import unnamed.FieldAppender;

public final class CoinsInfo {
   @SerializedName("live_anchor")
   private final int liveAnchor;
   @SerializedName("live_user")
   private final int liveUser;
   @SerializedName("sa_anchor")
   private final int saAnchor;
   @SerializedName("sa_user")
   private final int saUser;
   @SerializedName("ww_anchor")
   private final int wwAnchor;
   @SerializedName("ww_user")
   private final int wwUser;

   /**
    * Gson calls this constructor and then overwrites each field whose key is present in the JSON,
    * so a key missing from the JSON leaves that amount at zero.
    */
   public CoinsInfo() {
      this.saUser = 0;
      this.saAnchor = 0;
      this.wwUser = 0;
      this.wwAnchor = 0;
      this.liveUser = 0;
      this.liveAnchor = 0;
   }

   public final int getLiveUser() {
      return this.liveUser;
   }

   public final int getSaAnchor() {
      return this.saAnchor;
   }

   public final int getSaUser() {
      return this.saUser;
   }

   public final int getLiveAnchor() {
      return this.liveAnchor;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CoinsInfo)) {
         return false;
      } else {
         CoinsInfo info = (CoinsInfo)other;
         if (this.saUser != info.saUser) {
            return false;
         } else if (this.saAnchor != info.saAnchor) {
            return false;
         } else if (this.wwUser != info.wwUser) {
            return false;
         } else if (this.wwAnchor != info.wwAnchor) {
            return false;
         } else if (this.liveUser != info.liveUser) {
            return false;
         } else {
            return this.liveAnchor == info.liveAnchor;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode(x) is x, so this folds the six amounts with the multiplier 31. For
      // example, saUser=1 with every other amount 0 gives 31^5 = 28629151. Equal objects always
      // produce equal hashes.
      return ((((Integer.hashCode(this.saUser) * 31 + Integer.hashCode(this.saAnchor)) * 31 + Integer.hashCode(this.wwUser)) * 31 + Integer.hashCode(this.wwAnchor)) * 31 + Integer.hashCode(this.liveUser)) * 31 + Integer.hashCode(this.liveAnchor);
   }

   @Override
   public final String toString() {
      // The prefix goes through StringDecoder.decode. After that, each helper call gets one amount
      // together with the label string for the next field. The last amount is closed with ')'.
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode("ilyCoinsInfo(sa_user=Da"));
      FieldAppender.appendField(builder, this.saUser, "sa_anchor=, ");
      FieldAppender.appendField(builder, this.saAnchor, "ww_user=, ");
      FieldAppender.appendField(builder, this.wwUser, "ww_anchor=, ");
      FieldAppender.appendField(builder, this.wwAnchor, "live_user=, ");
      FieldAppender.appendField(builder, this.liveUser, "live_anchor=, ");
      return BuilderCloser.closeWith(builder, this.liveAnchor, ')');
   }
}
