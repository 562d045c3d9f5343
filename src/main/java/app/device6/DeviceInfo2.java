/*
 * Static device facts for the payment code: a network-type label derived from the active
 * connection, the app's package name, and a device ID generated once and persisted under "sid".
 * AdIdTask fills in advertisingId. The ConnectivityManager is looked up lazily on the first
 * getNetworkType call and cached in ConnectivityHolder's static field.
 */
package app.device6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

import app.net.ConnectivityHolder;
import app.payment.config.PaySdk;
import prefs.PrefStore;

public final class DeviceInfo2 {
  public static String advertisingId;
  public static String deviceId;

  public static ConnectivityHolder connectivity;

  /**
   * Returns "unknown" on any exception and "OTHER" when there is no manager or the type is
   * unlisted. It returns "Disconnect" when there is no active network, a fixed label for WIFI and
   * similar types, and for mobile connections a label taken from the radio subtype.
   */
  public static String getNetworkType(Context context) {
    try {
      // connectivity is set even if getSystemService failed. The lookup is then never retried, so
      // later calls keep returning "OTHER".
      if (connectivity == null) {
        ConnectivityHolder holder = new ConnectivityHolder();
        if (ConnectivityHolder.connectivityManager == null) {
          try {
            ConnectivityHolder.connectivityManager =
                (ConnectivityManager) context.getSystemService("connectivity");
          } catch (Exception ignored) {
          }
        }
        connectivity = holder;
      }
    } catch (Exception e) {
      return "unknown";
    }

    int subtype;
    try {
      ConnectivityManager manager = ConnectivityHolder.connectivityManager;
      if (manager == null) {
        return "OTHER";
      }
      NetworkInfo info;
      try {
        info = manager.getActiveNetworkInfo();
      } catch (RuntimeException e) {
        return "OTHER";
      }
      if (info == null) {
        return "Disconnect";
      }
      switch (info.getType()) {
        case ConnectivityManager.TYPE_MOBILE:
        case ConnectivityManager.TYPE_MOBILE_MMS:
        case ConnectivityManager.TYPE_MOBILE_SUPL:
        case ConnectivityManager.TYPE_MOBILE_DUN:
        case ConnectivityManager.TYPE_MOBILE_HIPRI:
          // Only mobile types fall through to the subtype switch below; for example, TYPE_MOBILE
          // with NETWORK_TYPE_LTE yields "LTE".
          subtype = info.getSubtype();
          break;
        case ConnectivityManager.TYPE_WIFI:
          return "WIFI";
        case ConnectivityManager.TYPE_WIMAX:
          return "WIMAX";
        case ConnectivityManager.TYPE_BLUETOOTH:
          return "BLUETOOTH";
        case ConnectivityManager.TYPE_DUMMY:
          return "DUMMY";
        case ConnectivityManager.TYPE_ETHERNET:
          return "ETHERNET";
        default:
          return "OTHER";
      }
    } catch (Exception e) {
      return "unknown";
    }

    switch (subtype) {
      case TelephonyManager.NETWORK_TYPE_GPRS:
        return "GPRS";
      case TelephonyManager.NETWORK_TYPE_EDGE:
        return "EDGE";
      case TelephonyManager.NETWORK_TYPE_UMTS:
        return "UMTS";
      case TelephonyManager.NETWORK_TYPE_CDMA:
        return "CDMA";
      case TelephonyManager.NETWORK_TYPE_EVDO_0:
        return "EVDO0";
      case TelephonyManager.NETWORK_TYPE_EVDO_A:
        return "EVDOA";
      case TelephonyManager.NETWORK_TYPE_1xRTT:
        return "1xRTT";
      case TelephonyManager.NETWORK_TYPE_HSDPA:
        return "HSDPA";
      case TelephonyManager.NETWORK_TYPE_HSUPA:
        return "HSUPA";
      case TelephonyManager.NETWORK_TYPE_HSPA:
        return "HSPA";
      case TelephonyManager.NETWORK_TYPE_IDEN:
        return "IDEN";
      case TelephonyManager.NETWORK_TYPE_EVDO_B:
        return "EVDOB";
      case TelephonyManager.NETWORK_TYPE_LTE:
        return "LTE";
      case TelephonyManager.NETWORK_TYPE_EHRPD:
        return "EHRPD";
      case TelephonyManager.NETWORK_TYPE_HSPAP:
        return "HSPAP";
      // Subtypes not listed, such as 5G NR, give upper-case "UNKNOWN", which differs from the
      // lower-case "unknown" returned on exceptions.
      default:
        return "UNKNOWN";
    }
  }

  /**
   * Resolves the package through PackageManager and returns its name, or null if the lookup
   * throws.
   */
  public static String getPackageName(Context context) {
    try {
      PackageManager manager = context.getApplicationContext().getPackageManager();
      PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
      return info.packageName;
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Synchronized so that concurrent first calls can't create two IDs. The cached deviceId is used
   * first, then PrefStore key "sid"; only when both are empty is a random UUID created and saved.
   */
  public static synchronized String getDeviceId() {
    if (TextUtils.isEmpty(deviceId)) {
      PrefStore store = PrefStore.getInstance(PaySdk.application);
      deviceId = store.getString("sid");
      if (TextUtils.isEmpty(deviceId)) {
        deviceId = UUID.randomUUID().toString();
        PrefStore store2 = PrefStore.getInstance(PaySdk.application);
        store2.putString("sid", deviceId);
      }
    }
    return deviceId;
  }
}
