/*
 * Holds process-wide static values; RequestHeaderBuilder reads clientIdEnabled before adding a
 * client id header.
 */
package app.bridge4;

public final class AppRuntimeFlags {
   public static long sessionStartTime;
   public static boolean clientIdEnabled;

   public AppRuntimeFlags() {
   }
}
