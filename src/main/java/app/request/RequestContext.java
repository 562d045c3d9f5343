package app.request;

import app.network.AppInfo;

/**
 * The pay SDK's configuration, set once by {@code SdkManager.init}.
 */
public final class RequestContext {
    public static AppInfo appInfo;

    private RequestContext() {
    }
}
