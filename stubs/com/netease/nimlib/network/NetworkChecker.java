// Stand-in for com.netease.nimlib.network.NetworkChecker of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.netease.nimlib.SdkContext;

// Reads the state of the device's network through ConnectivityManager. The Boolean answers are
// null when the state can't be read (no context, or a system too old for network capabilities).
public class NetworkChecker {

    private static ConnectivityManager manager(Object context) {
        if (!(context instanceof Context)) {
            return null;
        }
        return (ConnectivityManager) ((Context) context).getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private static NetworkCapabilities capabilities() {
        ConnectivityManager manager = manager(SdkContext.getContext());
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    public static Boolean isCapabilityInternet() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities == null ? null : capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static Boolean isCapabilityValidated() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities == null ? null : capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    public static Boolean isConnected(Context context) {
        ConnectivityManager manager = manager(context);
        if (manager == null) {
            return null;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Object context) {
        ConnectivityManager manager = manager(context);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Object appContext) {
        ConnectivityManager manager = manager(appContext);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
