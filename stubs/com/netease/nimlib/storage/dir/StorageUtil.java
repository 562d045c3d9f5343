// Stand-in for com.netease.nimlib.storage.dir.StorageUtil of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.storage.dir;

import android.content.Context;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.sdk.util.NIMUtil;

public class StorageUtil {

    // The SDK's storage folder: the one the options name, else the default cache folder; null
    // before the SDK has a context.
    public static String getDirPath(Object object) {
        String root = SdkContext.getStoragePath();
        if (root != null && !root.isEmpty()) {
            return root;
        }
        Context context = SdkContext.getContext();
        return context == null ? null : NIMUtil.getNimDefaultCacheDir(context);
    }
}
