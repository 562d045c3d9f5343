/*
 * Device record that adds Gson-mapped reinstall and country fields on top of the inherited device
 * fields.
 */
package app.device2;

import com.google.gson.annotations.SerializedName;

public final class ReinstallInfo extends DeviceInfo2 {
   @SerializedName("reinstall")
   private int reinstall;
   @SerializedName("country")
   private String country;

   public final String getCountry() {
      return this.country;
   }

   public final int getReinstall() {
      return this.reinstall;
   }

   /**
    * Gives a no-argument way to create an instance, with zero and null defaults until its fields
    * are filled.
    */
   protected ReinstallInfo() {
      super(0L, (String)null, 0L, (String)null);
   }
}
