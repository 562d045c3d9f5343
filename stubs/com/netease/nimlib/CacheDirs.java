// Stand-in for com.netease.nimlib.CacheDirs of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib;

import android.content.Context;

import java.io.File;

public class CacheDirs {

    // The app's private folder for the given app key (made when missing); null before the SDK has
    // a context.
    public static String getDirectory(Object appKey) {
        Context context = SdkContext.getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getFilesDir(), String.valueOf(appKey));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
