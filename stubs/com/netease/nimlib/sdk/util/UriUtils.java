// Stand-in for com.netease.nimlib.sdk.util.UriUtils of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;

public class UriUtils {

    // A frame of the video, scaled to the given size; null when the video can't be read.
    public static Bitmap generateVideoThumbnail(Context context, Uri videoUri, int widthThumb, int heightThumb) {
        if (context == null || videoUri == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, videoUri);
            Bitmap frame = retriever.getFrameAtTime();
            if (frame == null) {
                return null;
            }
            return ThumbnailUtils.extractThumbnail(frame, widthThumb, heightThumb, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
