/*
 * Two ways to read the advertising ID, each returning null when it fails. getGaid asks Google Play
 * services directly and refuses the main thread, while getGaidSecondary goes through
 * PaymentUtils.fetchAdvertisingId. AdIdTask calls them in that order.
 */
package app.device6;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.ads.PaymentUtils;
import util.TextParts;

public final class AdvertisingUtil {
  public static final AppLogger.LogTag TAG = new AppLogger.LogTag("AdvertisingUtil");

  public static String getGaidSecondary(Context context) {
    String adId = null;
    try {
      // A null result or a non-String value throws here and is caught, so the method returns null.
      adId = (String) PaymentUtils.fetchAdvertisingId(context).value;
      AppLogger.LogTag tag = TAG;
      AppLogger.info(tag, "getGaid -- 2 -- " + adId);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return adId;
  }

  public static String getGaid(Context context) {
    AppLogger.LogTag tag = TAG;
    // getAdvertisingIdInfo blocks on a service call, so this check throws before any work is done.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalThreadStateException("Can not be called in main thread!");
    }

    AdvertisingIdClient.Info info = null;
    try {
      info = AdvertisingIdClient.getAdvertisingIdInfo(context);
    } catch (Exception e) {
      e.printStackTrace();
      AppLogger.error(tag, "AdvertisingUtil get gaid exception");
    }

    if (info != null) {
      String id = info.getId();
      StringBuilder builder = new StringBuilder();
      TextParts.appendSwapped("vertisingUtil: gaid - Ad", 22, 24,
          "vertisingUtil: gaid - Ad".substring(0, 22), builder);
      AppLogger.info(tag, builder.append(id).toString());
      return id;
    }
    return null;
  }
}
