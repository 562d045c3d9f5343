/*
 * Answers connectivity questions using the Android ConnectivityManager and TelephonyManager. Most
 * checks start from getActiveNetworkInfo2, which returns null when the access-network-state
 * permission is missing or a lookup throws; callers turn that null into false, 0, -1 or an empty
 * string. isNetworkConnected and isOnline also read the active network's NetworkCapabilities: on
 * cellular they require validation, elsewhere validation or the internet capability is enough.
 * Operator name and SIM operator are read once and then served from static fields for the rest of
 * the process. Network type codes are 1 to 4 for cellular generations, 10 for Wi-Fi and 0
 * otherwise, and getNetworkTypeName turns a code into a label.
 */
package com.netease.nimlib.util;

import app.flags.BooleanAppender;
import thumbnail.StringDecoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.network.state.NetworkType;

public class NetworkUtils {

    private static final Uri PREFER_APN_URI = Uri.parse("ntent://telephony/carriers/preferapnco".substring(36, 38) + "ntent://telephony/carriers/preferapnco".substring(0, 36));
    /**
     * Null means not read yet. Once set, even to an empty value after a failure, the getter
     * returns it without querying again, so a change of network operator during the process is not
     * seen.
     */
    private static String cachedNetworkOperatorName = null;
    /**
     * Same caching rule as cachedNetworkOperatorName, for the SIM operator.
     */
    private static String cachedSimOperator = null;

    /**
     * Each label is built by joining substrings of a literal. Any code other than 1, 2, 3, 4 or 10
     * falls through to the last label, including the 0 that getNetworkTypeCode returns when there
     * is no network or the mobile subtype is not listed.
     */
    public static String getNetworkTypeName(int type) {
        if (type == 1) {
            return "2G".substring(2, 2) + "2G".substring(0, 2);
        }
        if (type == 2) {
            return "3G".substring(2, 2) + "3G".substring(0, 2);
        }
        if (type == 3) {
            return "4G".substring(2, 2) + "4G".substring(0, 2);
        }
        if (type == 4) {
            return "5G".substring(2, 2) + "5G".substring(0, 2);
        }
        if (type == 10) {
            return "FIWI".substring(2, 4) + "FIWI".substring(0, 2);
        }
        return "KNOWNUN".substring(5, 7) + "KNOWNUN".substring(0, 5);
    }

    /**
     * NetworkInfo.isAvailable reports whether a connection is possible, not that one is
     * established. It is false when there is no active network or no permission.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailable = false;

        NetworkInfo info = getActiveNetworkInfo2(context);

        if (info != null) {
            isAvailable = info.isAvailable();
        }

        return isAvailable;
    }

    /**
     * Checks run from cheapest to strictest: permission, then legacy connected state, then the
     * active Network, then its capabilities. For example, a cellular network with the internet
     * capability but not validated gives false, while the same state on Wi-Fi gives true.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean connected = false;
        try {
            // Checking the permission first avoids calling getActiveNetworkInfo without it.
            if (!hasNetworkStatePermission(context)) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeText("nnectivityco"));
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            connected = netInfo != null && netInfo.isConnected();
            if (!connected) {
                return false;
            }
            Network network = connectivityManager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            // When the capabilities are null, connected keeps the true value set from NetworkInfo
            // above.
            if (networkCapabilities != null) {
                boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                Logger.logInfo(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("NetworkConnected validated = is") + validated + StringDecoder.decodeText("nternet = ,i") + hasInternet);
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    connected = validated;
                } else {
                    connected = validated || hasInternet;
                }
            }
        } catch (Exception e) {
            Logger.logWarning2("tworkUtilNe".substring(9, 11) + "tworkUtilNe".substring(0, 9), "NetworkConnected error is".substring(23, 25) + "NetworkConnected error is".substring(0, 23), e);
        }
        return connected;
    }

    /**
     * The system service is fetched before the permission check. Any exception is printed and
     * turned into null, so callers only need to handle null.
     */
    public static NetworkInfo getActiveNetworkInfo2(Context context) {
        try {
            ConnectivityManager conManager = (ConnectivityManager) context.getSystemService("nnectivityco".substring(10, 12) + "nnectivityco".substring(0, 10));
            if (!hasNetworkStatePermission(context)) {
                return null;
            }
            return conManager.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A mobile network with an unlisted subtype maps to code 0, so it does not count as cellular
     * here.
     */
    public static boolean isCellularNetwork(Context context) {
        int networkType = getNetworkTypeCode(context);
        return (networkType == 1 || networkType == 2 || networkType == 3 || networkType == 4);
    }

    /**
     * This uses only the legacy type of the active network and does not check whether it is
     * connected.
     */
    public static boolean isWifiConnected(Context context) {
        try {
            NetworkInfo networkInfo = getActiveNetworkInfo2(context);
            if (networkInfo != null) {
                return networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Wi-Fi yields just the type name. Any other type yields the type name, operator name and
     * subtype name joined with separators, which are passed with a closing fragment to
     * BooleanAppender.appendAndBuild to produce the result.
     */
    public static String getNetworkDescription(Context context) {

        NetworkInfo info = getActiveNetworkInfo2(context);
        if (info == null) {
            return "";
        }

        StringDecoder.decodeText("");
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return info.getTypeName();
        }
        return BooleanAppender.appendAndBuild("]", new StringBuilder()
                .append(info.getTypeName())
                .append(StringDecoder.decodeText(" ["))
                .append(getNetworkOperatorName(context))
                .append(StringDecoder.decodeText("#"))
                .append(info.getSubtypeName()));
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED, so any other result, such as -1 for denied, counts
     * as missing. A warning is logged on every call that finds it missing.
     */
    public static boolean hasNetworkStatePermission(Context context) {
        if (context.getPackageManager().checkPermission(StringDecoder.decodeText("droid.permission.ACCESS_NETWORK_STATEan"), context.getApplicationInfo().packageName) != 0) {
            Logger.logWarning(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("thout permission to ACCESS_NETWORK_STATEwi"));
            return false;
        }
        return true;
    }

    public static String getCurrentNetworkTypeName(Context context) {
        int networkTypeCode = getNetworkTypeCode(context);
        return getNetworkTypeName(networkTypeCode);
    }

    /**
     * Only mobile and Wi-Fi types get a non-zero code. For example, an LTE mobile network gives 3,
     * and getCurrentNetworkTypeName then gives the label for 3; Ethernet or any other type gives
     * 0.
     */
    public static int getNetworkTypeCode(Context context) {
        NetworkInfo info = getActiveNetworkInfo2(context);
        if (info == null) {
            return 0;
        }

        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            switch (info.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_GSM:
                case TelephonyManager.NETWORK_TYPE_EDGE://EDGE
                case TelephonyManager.NETWORK_TYPE_GPRS://GPRS
                case TelephonyManager.NETWORK_TYPE_IDEN: // 2g
                    return 1;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD://EHRPD
                case TelephonyManager.NETWORK_TYPE_UMTS://UMTS
                case TelephonyManager.NETWORK_TYPE_EVDO_A://EVDO_A
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA://TD_SCDMA
                case TelephonyManager.NETWORK_TYPE_EVDO_B://EVDO_B
                case TelephonyManager.NETWORK_TYPE_HSDPA://HSDPA
                case TelephonyManager.NETWORK_TYPE_HSPAP://HSPA+
                case TelephonyManager.NETWORK_TYPE_HSUPA: //HSUPA, 3g
                    return 2;
                case TelephonyManager.NETWORK_TYPE_LTE: // 4g
                    return 3;
                case TelephonyManager.NETWORK_TYPE_NR: //5g
                    return 4;
                default: // unknow
                    return 0;
            }
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) { // WIFI 10
            return 10;
        }
        return 0;
    }

    public static String getSimOperator(Context context) {
        if (context == null) {
            return "";
        }
        // The permission is checked before the cache, so once the permission is revoked an empty
        // value is returned even if a value was cached earlier.
        if (!PermissionUtil.hasPermission(context, StringDecoder.decodeText("droid.permission.READ_PHONE_STATEan"))) {
            Logger.logWarning(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("tSimOperator without permission to READ_PHONE_STATEge"));
            return StringDecoder.decodeText("");
        }
        if (cachedSimOperator != null) {
            Logger.logInfo(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("tSimOperator simOperator from cache = ge") + cachedSimOperator);
            return cachedSimOperator;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeText("oneph"));
            // At this point the cached value is still null, so the caller receives null and the
            // cache stays unset; the next call tries again.
            if (telephonyManager == null) {
                return cachedSimOperator;
            }
            cachedSimOperator = telephonyManager.getSimOperator();
            if (cachedSimOperator == null) {
                cachedSimOperator = StringDecoder.decodeText("");
            }
            Logger.logInfo(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("rst getSimOperator simOperator = fi") + cachedSimOperator);
        } catch (Exception e) {
            Logger.logWarning2(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("tSimOperator exceptionge"), e);
            cachedSimOperator = StringDecoder.decodeText("");
        }
        return cachedSimOperator;
    }

    /**
     * Follows the same permission, cache and failure rules as getSimOperator, but reads the
     * network operator name instead.
     */
    public static String getNetworkOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        if (!PermissionUtil.hasPermission(context, StringDecoder.decodeText("droid.permission.READ_PHONE_STATEan"))) {
            Logger.logWarning(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("tNetworkOperatorName without permission to READ_PHONE_STATEge"));
            return StringDecoder.decodeText("");
        }
        if (cachedNetworkOperatorName != null) {
            Logger.logInfo(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("tNetworkOperatorName networkOperatorName from cache = ge") + cachedNetworkOperatorName);
            return cachedNetworkOperatorName;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decodeText("oneph"));
            if (telephonyManager == null) {
                return cachedNetworkOperatorName;
            }
            cachedNetworkOperatorName = telephonyManager.getNetworkOperatorName();
            if (cachedNetworkOperatorName == null) {
                cachedNetworkOperatorName = StringDecoder.decodeText("");
            }
            Logger.logInfo(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("rst getNetworkOperatorName networkOperatorName = fi") + cachedNetworkOperatorName);
        } catch (Exception e) {
            Logger.logWarning2(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("tNetworkOperatorName exceptionge"), e);
            cachedNetworkOperatorName = StringDecoder.decodeText("");
        }
        return cachedNetworkOperatorName;
    }

    /**
     * Returns a ConnectivityManager TYPE_* constant, or -1 when the context is null, the
     * permission is missing or there is no active network.
     */
    public static int getNetworkType(Context context) {
        if (context == null) {
            return -1;
        }

        NetworkInfo info = getActiveNetworkInfo2(context);
        if (info == null) {
            return -1;
        }

        return info.getType();
    }

    /**
     * Mobile is tested before Wi-Fi, so a network that reports both transports counts as MOBILE.
     * OTHER also covers having no active network. UNKNOWN is returned only when isMobile or isWifi
     * throws.
     */
    public static NetworkType getNetworkState(Context context) {
        NetworkType result = NetworkType.UNKNOWN;
        try {
            if (isMobile(context)) {
                result = NetworkType.MOBILE;
            } else if (isWifi(context)) {
                result = NetworkType.WIFI;
            } else {
                result = NetworkType.OTHER;
            }
        } catch (Throwable throwable) {
            Logger.logWarning2("tworkUtilNe".substring(9, 11) + "tworkUtilNe".substring(0, 9), "tNetWorkState exceptionge".substring(23, 25) + "tNetWorkState exceptionge".substring(0, 23), throwable);
        }
        Logger.logInfo("tworkUtilNe".substring(9, 11) + "tworkUtilNe".substring(0, 9), "tNetWorkState result = ge".substring(23, 25) + "tNetWorkState result = ge".substring(0, 23) + result);

        return result;
    }

    /**
     * Unlike isNetworkConnected, this has no permission check up front, catches every Throwable,
     * and returns false when the capabilities are null instead of trusting the legacy connected
     * state.
     */
    public static boolean isOnline(Context context) {

        if (context == null) {
            return false;
        }

        try {
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(StringDecoder.decodeText("nnectivityco"));
            NetworkInfo netInfo = mgr.getActiveNetworkInfo();
            if (netInfo != null && netInfo.isConnected()) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decodeText("nnectivityco"));
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    boolean validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    boolean hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    Logger.logInfo(StringDecoder.decodeText("tworkUtilNe"), StringDecoder.decodeText("Online validated = is") + validated + StringDecoder.decodeText("nternet = ,i") + hasInternet);
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return validated;
                    } else {
                        return validated || hasInternet;
                    }
                }
            }
        } catch (Throwable throwable) {
            Logger.logWarning2("tworkUtilNe".substring(9, 11) + "tworkUtilNe".substring(0, 9), "Online exceptionis".substring(16, 18) + "Online exceptionis".substring(0, 16), throwable);
        }

        // This is reached when there is no connected NetworkInfo, when the capabilities are null,
        // or after an exception.
        return false;
    }

    /**
     * This method has no try/catch, so exceptions from the system service reach the caller;
     * getNetworkState catches them.
     */
    public static boolean isWifi(Context context) {

        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("nnectivityco".substring(10, 12) + "nnectivityco".substring(0, 10));
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        return false;
    }

    /**
     * Same structure as isWifi, but tests the cellular transport.
     */
    public static boolean isMobile(Context context) {

        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("nnectivityco".substring(10, 12) + "nnectivityco".substring(0, 10));
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }

        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        }
        return false;
    }
}
