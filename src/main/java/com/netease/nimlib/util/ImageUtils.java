/*
 * Reads image pixel dimensions from a content Uri, a File or a stream by decoding only the image
 * bounds. It also writes a video thumbnail to a path, but only when FileUtils.isValidFilePath
 * rejects that path. The Uri and File helpers open a stream, pass it to getImageSize and close it
 * in finally. They return {0, 0} when there is no context or the source cannot be opened.
 * Thumbnails come from ThumbnailUtils for a file path or from UriUtils for a content Uri.
 */
package com.netease.nimlib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.NimLog;
import com.netease.nimlib.net.file.FileUtils;
import com.netease.nimlib.sdk.util.UriUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Image utils.
 * Reads image bounds and creates video thumbnails.
 */

public class ImageUtils {

    /**
     * Result is {width, height}; the zero pair marks a missing context or an unopenable Uri.
     */
    public static int[] getImageSizeFromUri(Context context, Uri uri) {
        if (context == null) {
            return new int[] {0, 0};
        }
        InputStream is;
        try {
            is = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            // the message text is stored rotated: the last two characters are moved to the front
            NimLog.logError("codeBound error uri = de".substring(22).concat("codeBound error uri = de".substring(0, 22)) + uri, e);
            return new int[] {0, 0};
        }
        try {
            return getImageSize(is);
        } finally {
            // Closing in finally releases the stream even if decoding throws.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int[] getImageSize(InputStream is) {
        int[] size = new int[2];

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads the header without allocating pixel memory. If decoding
        // fails, BitmapFactory leaves outWidth and outHeight at -1, so callers can get {-1, -1} as
        // well as {0, 0}.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(is, null, options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;

        return size;
    }

    public static int[] getImageSizeFromFile(File imageFile) {
        FileInputStream is = null;

        try {
            is = new FileInputStream(imageFile);
            return getImageSize(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only when the file cannot be opened, because the success path returns inside the
        // try block.
        return new int[] {0, 0};
    }

    public static void saveVideoThumbnail(String videoPath, String thumbnailPath) {
        if (!FileUtils.isValidFilePath(thumbnailPath)) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            FileUtils.saveBitmap(bitmap, thumbnailPath, true);
        }
    }

    public static void saveUriThumbnail(Uri videoUri, String thumbnailPath) {
        if (!FileUtils.isValidFilePath(thumbnailPath)) {
            Context context = SdkContext.getContext();
            if (context == null) {
                return;
            }
            // Sizes come from the platform's thumbnail dimension resources, converted to pixels
            // for this device.
            int widthThumb = context.getResources().getDimensionPixelSize(android.R.dimen.thumbnail_width);
            int heightThumb = context.getResources().getDimensionPixelSize(android.R.dimen.thumbnail_height);
            // If either dimension resolves to 0, both fall back to 512 x 384 so the generator
            // never gets a zero size.
            if (widthThumb == 0 || heightThumb == 0) {
                widthThumb = 512;
                heightThumb = 384;
            }
            Bitmap bitmap = UriUtils.generateVideoThumbnail(context, videoUri, widthThumb, heightThumb);
            FileUtils.saveBitmap(bitmap, thumbnailPath, true);
        }
    }

}
