// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.util.UriUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class UriUtils {

    public static Bitmap generateVideoThumbnail(Context context, Uri videoUri, int widthThumb, int heightThumb) {
        return null;
    }
}
