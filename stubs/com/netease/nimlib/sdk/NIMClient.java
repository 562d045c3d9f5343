// Stand-in for the NIM IM SDK's NIMClient (not served by any registry): the SDK's entry point. init
// connects this process's device to the in-memory server of the stand-in
// (com.netease.nimlib.standin.LocalImServer) and logs the given account in; getService hands out
// that device's services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.standin.LocalClient;
import com.netease.nimlib.standin.LocalImServer;

import java.io.File;

public final class NIMClient {
    private static final String SDK_VERSION = "stand-in";
    private static volatile LocalClient client;
    private static volatile NimStrings strings;
    private static volatile boolean notificationEnabled = true;

    private NIMClient() {
    }

    /** Starts the SDK for this process; with login info, that account is logged in at once. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        LocalClient c;
        synchronized (NIMClient.class) {
            if (client == null) {
                client = LocalImServer.get().newClient(app, options);
            }
            c = client;
        }
        if (info != null && info.valid()) {
            c.getService(AuthService.class).login(info);
        }
    }

    /** This process's device; null before init. */
    public static LocalClient getClient() {
        return client;
    }

    public static <T> T getService(Class<T> type) {
        LocalClient c = client;
        if (c == null) {
            throw new IllegalStateException("SDK not initialized: call NIMClient.init first");
        }
        return c.getService(type);
    }

    public static StatusCode getStatus() {
        LocalClient c = client;
        return c == null ? StatusCode.UNLOGIN : c.getStatus();
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    /** Where the SDK keeps its files: the options' root, or the app's files dir. */
    public static String getSdkStorageDirPath() {
        LocalClient c = client;
        if (c == null) {
            return null;
        }
        String root = c.getOptions().sdkStorageRootPath;
        if (root != null && !root.isEmpty()) {
            return root;
        }
        return new File(c.getContext().getFilesDir(), "nim").getPath();
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static void updateStrings(NimStrings nimStrings) {
        strings = nimStrings;
    }
}
