/*
 * Supplies request configuration: language and country codes read from the current context, and a
 * header map for API calls. getHeaders adds the user id when one exists, fixed entries chained
 * through StringUtils.putEntry, an optional client id cached on the instance, two user values, the
 * access token, an ABI marker, a debug marker and a MonotonicClock timestamp as the final entry.
 * getHost prefers the top activity's context over the application instance, while getServerUrl
 * always uses the application. refresh and clear do nothing.
 */
package app.bridge4;

import app.core4.FlagConstants;
import codec.Decoder;
import app.config13.ActivityStack;
import app.config5.ConfigSource;
import app.files.SystemUtils;
import lazy.LazyValue;
import app.device.LocaleUtils;
import app.net9.TokenVerifyInterceptor;
import app.joint2.ConfigProvider2;
import app.settings.AppFlags;
import strings.StringUtils;
import app.util.time.MonotonicClock;
import app.user3.UserManager;

import android.content.ContextWrapper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import jalsazo.camvideo.live.DatingApplication;

public final class RequestHeaderBuilder implements ConfigSource {
   /**
    * Caches the resolved provider name; an empty value counts as unset, so getHeaders repeats the
    * provider lookup on each call until a name is found.
    */
   public String cachedClientId;

   @Override
   public final String getServerUrl() {
      Map<String, String> aliases = LocaleUtils.languageAliases;
      DatingApplication app = DatingApplication.instance;
      // Both this and getKey pass the application instance straight through, so a missing instance
      // reaches the utility as null.
      return LocaleUtils.getContextLanguage(app == null ? null : app);
   }

   @Override
   public final String getKey() {
      DatingApplication app = DatingApplication.instance;
      return SystemUtils.getCountryCode(app == null ? null : app);
   }

   @Override
   public final HashMap<String, String> getHeaders() {
      HashMap<String, String> headers = new HashMap<>();
      UserManager userManager = UserManager.instance;
      userManager.getClass();
      String uid = UserManager.getUid();
      int index = 0;
      // The uid header is added only for a non-empty uid, and its name is assembled from pieces of
      // a short string at call time.
      if (uid.length() > 0) {
         String head = "dui".substring(0, 1);
         headers.put("dui".substring(1, 3).concat(head), uid);
      }

      // The string putEntry returns becomes the key for the next entry, so these calls must keep
      // this order for the keys to chain.
      String key = StringUtils.putEntry("gp", headers, Decoder.decode("lre"), "b_relsu");
      String clientId = "";
      String nextKey = StringUtils.putEntry("", headers, key, "xct");
      // Trace: index 0 checks 8 and index 1 checks 9, neither is 28, so index reaches 2 and value
      // becomes "" concatenated with "sa", that is "sa".
      int[] codes = new int[]{8, 9};
      String value;

      // The table never contains 28, so the loop always ends on its first branch.
      while (true) {
         if (index >= 2) {
            value = "".concat("sa");
            break;
         }

         if (28 == codes[index]) {
            value = "li".concat("ve");
            break;
         }

         index++;
      }

      headers.put(nextKey, value);
      // The client id is sent only when the static flag is on: the cached id is tried first, then
      // the name from ConfigProvider2, and a null provider or name leaves it empty so no header is
      // added.
      if (AppRuntimeFlags.clientIdEnabled) {
         if (!TextUtils.isEmpty(this.cachedClientId)) {
            clientId = this.cachedClientId;
         } else {
            ConfigProvider2 providerConfig = ConfigProvider2.ConfigProviderLocator.locate();
            String providerName;
            if (providerConfig != null) {
               providerName = providerConfig.getProviderName();
            } else {
               providerName = null;
            }

            if (providerName != null) {
               clientId = providerName;
            }

            this.cachedClientId = clientId;
         }

         if (!TextUtils.isEmpty(clientId)) {
            headers.put(Decoder.decode("ick_idcl"), clientId);
         }
      }

      String ucoValue = UserManager.getUcoValue();
      if (ucoValue.length() > 0) {
         headers.put(Decoder.decode("uco"), ucoValue);
      }

      String nlaValue = UserManager.getNlaValue();
      if (nlaValue.length() > 0) {
         headers.put(Decoder.decode("nla"), nlaValue);
      }

      // The token header is put with whatever getToken returns, with no emptiness check unlike the
      // user values above.
      AtomicBoolean tokenInvalidated = TokenVerifyInterceptor.tokenInvalidated;
      String token = TokenVerifyInterceptor.TokenManager.getToken();
      headers.put(Decoder.decode("cess_tokenac"), token);
      // The abi header value depends on FlagConstants.enabledFlag.
      String abi = Decoder.decode(FlagConstants.enabledFlag.booleanValue() ? "mv8ar" : "mv7ar");
      headers.put(Decoder.decode("s_sabisy"), abi);
      // This entry is present only when AppFlags reports debug as enabled.
      if (AppFlags.isDebugEnabled()) {
         headers.put(Decoder.decode("buggingde"), Decoder.decode("1"));
      }

      // The final key again comes from putEntry, paired with the value MonotonicClock produces for
      // this call.
      headers.put(
         StringUtils.putEntry(".1.1-releaseV4", headers, Decoder.decode("erbv"), "q_idre"),
         String.valueOf(MonotonicClock.INSTANCE.nextTimestamp())
      );
      return headers;
   }

   @Override
   public final String getHost() {
      Map<String, String> aliases = LocaleUtils.languageAliases;
      ActivityStack.instance.getClass();
      ContextWrapper context = ActivityStack.currentActivity;
      // Without a current activity the application instance is used, and the language is read from
      // whichever context was found.
      if (context == null) {
         context = DatingApplication.instance;
         if (context == null) {
            context = null;
         }
      }

      return LocaleUtils.getContextLanguage(context);
   }

   @Override
   public final void refresh() {
   }

   @Override
   public final void clear() {
   }
}
