/*
 * Supplies websocket client settings: headers come from DeviceInfo2.collectInfo, and the client
 * counts as ready only once UserManager holds a non-empty uid.
 */
package app.bridge4;

import app.device4.DeviceInfo2;
import app.user3.UserManager;
import app.websocket.ClientConfig;

import java.util.HashMap;

public final class UserIdProvider implements ClientConfig {
   @Override
   public final HashMap<String, String> getHeaders() {
      return DeviceInfo2.INSTANCE.collectInfo();
   }

   public final String getUserId() {
      UserManager userManager = UserManager.instance;
      userManager.getClass();
      return UserManager.getUid();
   }

   @Override
   public final boolean isReady() {
      return this.getUserId().length() > 0;
   }
}
