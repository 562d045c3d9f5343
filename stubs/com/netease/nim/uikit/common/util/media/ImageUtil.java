// Stand-in for com.netease.nim.uikit.common.util.media.ImageUtil of the NetEase NIM UIKit (not served by any registry), with the members that the project calls.
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.netease.nim.base.common.storage.StorageType;
import com.netease.nim.base.common.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageUtil {
    /** Longest side of an image that is sent, and of its thumbnail. */
    private static final int MAX_SIDE = 1280;
    private static final int THUMB_SIDE = 350;

    private ImageUtil() {
    }

    public static boolean isGif(String extension) {
        return "gif".equalsIgnoreCase(extension);
    }

    /**
     * Scales the image down to at most MAX_SIDE on its longest side and writes it into the IM image
     * folder, named by the MD5 of the written file; null when the image cannot be read or written.
     */
    public static File getScaledImageFileWithMD5(File image, String mimeType) {
        boolean png = "image/png".equalsIgnoreCase(mimeType);
        File tmp = write(decode(image, MAX_SIDE), png,
                StorageUtil.getWritePath("scaled_" + System.nanoTime() + (png ? ".png" : ".jpg"), StorageType.TYPE_IMAGE));
        if (tmp == null) {
            return null;
        }
        String md5 = MD5.getStreamMD5(tmp.getPath());
        File target = new File(StorageUtil.getWritePath(md5 + (png ? ".png" : ".jpg"), StorageType.TYPE_IMAGE));
        if (md5 == null || !(target.exists() ? tmp.delete() : tmp.renameTo(target))) {
            return tmp;
        }
        return target;
    }

    /** Writes a thumbnail of the image (at most THUMB_SIDE) beside the IM images; null when it fails. */
    public static File makeThumbnail(File image) {
        return write(decode(image, THUMB_SIDE), false,
                StorageUtil.getWritePath("thumb_" + image.getName() + ".jpg", StorageType.TYPE_IMAGE));
    }

    private static Bitmap decode(File image, int maxSide) {
        if (image == null || !image.isFile()) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getPath(), bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(image.getPath(), options);
    }

    private static File write(Bitmap bitmap, boolean png, String path) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(path);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 80, out)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        return file;
    }
}
