package app.config3;

import android.content.Context;

import app.device.NetworkTypeDetector;

/**
 * The downloader's view of the network: whether a connection is up and its type, read from the
 * context given to init.
 */
public final class NetworkState {
    public static Context context;
    /** Network type as last read, e.g. "wifi". */
    public static String currentState = "";

    private NetworkState() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
        currentState = NetworkTypeDetector.getNetworkType(context);
    }

    public static boolean isConnected() {
        currentState = NetworkTypeDetector.getNetworkType(context);
        return NetworkTypeDetector.isNetworkConnected(context);
    }
}
