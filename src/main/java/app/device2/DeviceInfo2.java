/*
 * Gson-mapped device record. Each field is bound to a JSON key by @SerializedName, and the values
 * are exposed only through getters.
 */
package app.device2;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo2 {
   @SerializedName("did")
   private String deviceId;
   @SerializedName("gen_time")
   private long genTime;
   /**
    * Set by the constructor anyway; the null initializer matters only if an instance is created
    * without running this constructor.
    */
   @SerializedName("abslot")
   private String abSlot = null;
   @SerializedName("install_time")
   private long installTime;

   /**
    * Parameter order differs from field order: genTime comes first and deviceId second, so
    * positional callers must not swap them.
    */
   public DeviceInfo2(long genTime, String deviceId, long installTime, String abSlot) {
      this.deviceId = deviceId;
      this.genTime = genTime;
      this.abSlot = abSlot;
      this.installTime = installTime;
   }

   public final String getDeviceId() {
      return this.deviceId;
   }

   public final long getGenTime() {
      return this.genTime;
   }

   public final long getInstallTime() {
      return this.installTime;
   }

   public final String getAbSlot() {
      return this.abSlot;
   }
}
