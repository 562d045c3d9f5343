/*
 * Offers two ways to read the advertising identifier. getGaid uses the Play services client
 * library, and fetchGaid uses AdvertisingIdFetcher, which binds the service itself. Both catch
 * failures and return null, so a caller such as GaidThread can try one and fall back to the other.
 */
package app.support;

import app.flags.StringHelper.StringAppender;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingUtil {
    public static final Logger.LogTag logTag = new Logger.LogTag("vertisingUtilAd".substring(13, 15)
            .concat("vertisingUtilAd".substring(0, 13)));
    
    /**
     * Primary method to get Google Advertising ID
     * Uses Google Play Services API
     */
    public static String getGaid(Context context) {
        Logger.LogTag TAG = logTag;
        // This check sits outside the try, so the IllegalThreadStateException reaches the caller
        // instead of becoming a null result.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException("n not be called in main thread!Ca".substring(31, 33)
                    .concat("n not be called in main thread!Ca".substring(0, 31)));
        }
        
        String gaid = null;
        
        AdvertisingIdClient.Info advertisingIdInfo = null;
        
        try {
            // Any exception is logged, advertisingIdInfo stays null, and null is returned.
            advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.error(TAG, "vertisingUtil get gaid exceptionAd".substring(32, 34)
                    .concat("vertisingUtil get gaid exceptionAd".substring(0, 32)));
        }
        
        if (advertisingIdInfo != null) {
            gaid = advertisingIdInfo.getId();
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("vertisingUtil: gaid - Ad", 22, 24, "vertisingUtil: gaid - Ad".substring(0, 22), builder);
            // Logs only when Logger's debug flag or loggable check allows it.
            Logger.info(TAG, builder.append(gaid).toString());
        }
        
        return gaid;
    }
    
    /**
     * Alternative method to get Google Advertising ID
     * Uses AdvertisingIdFetcher, which binds the identifier service directly
     */
    public static String fetchGaid(Context context) {
        String gaid = null;
        try {
            // fetchInfo throws on the main thread, a missing package, a failed bind or a remote
            // error; all of these land in the catch below and leave gaid null.
            AdvertisingIdFetcher.AdvertisingIdInfo adInfo = AdvertisingIdFetcher.fetchInfo(context);
            gaid = adInfo.advertisingId;
            Logger.LogTag TAG = logTag;
            Logger.info(TAG, "tGaid -- 2 -- ge".substring(14, 16).concat("tGaid -- 2 -- ge".substring(0, 14)) + gaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gaid;
    }
}
