/*
 * Image helpers for uploads: an MD5 hex digest of a file, an EXIF-style orientation fix for
 * bitmaps, and a downsampled, rotated JPEG encoded as Base64. encodeImageBase64 decodes the file
 * at a reduced size, passes the bitmap through rotateBitmap, compresses it at quality 90 and
 * returns the bytes as one Base64 string. fileMd5 works independently of the other two.
 */
package app.live.ui2;

import app.download.FileUtils;
import app.flags.ComboLogger;
import app.flags.StringAppender;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ImageUtils {
    /**
     * Feeds the file into MD5 in 1024-byte chunks and returns 32 lowercase hex characters. It
     * returns null when the path is null, is not a regular file, or a read fails. If the file
     * vanishes between the check and the open, FileNotFoundException reaches the caller.
     */
    public static String fileMd5(String str) throws NoSuchAlgorithmException, FileNotFoundException {
        File file;
        String plainText = null;
        try {
            file = new File(str);
        } catch (Exception unused) {
            file = null;
        }
        if (file == null) return null;
        if (!file.isFile()) return null;
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // If read throws, the catch closes this stream and returns null.
        FileInputStream fileInputStream = new FileInputStream(file);
        byte[] buffer = new byte[1024];
        try {
            while (true) {
                int read = fileInputStream.read(buffer, 0, 1024);
                if (read == -1) {
                    break;
                }
                messageDigest.update(buffer, 0, read);
            }
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            FileUtils.closeQuietly(fileInputStream);
            return null;
        }
        byte[] digest = messageDigest.digest();
        StringBuilder builder = new StringBuilder("");
        if (digest != null && digest.length != 0) {
            for (byte b : digest) {
                // Masking with 255 turns a signed byte into 0..255, so -1 becomes 255 and prints
                // as ff.
                String hexString = Integer.toHexString(b & 255);
                // Pads single digits so every byte gives two characters: 0x0a gives "a", which is
                // written as "0a".
                if (hexString.length() < 2) {
                    builder.append(0);
                }
                builder.append(hexString);
            }
            plainText = builder.toString();
        }
        return plainText;
    }

    // Applies an EXIF orientation value to the bitmap; the source bitmap is recycled when a copy is made
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        // Cases 2 to 8 follow EXIF orientation: a mirror, a 180° turn, or a 90° turn with or
        // without a mirror. Any other value, including 1, returns the same bitmap unchanged and
        // not recycled.
        Matrix matrix = new Matrix();
        String tag = "dq-upload";
        StringBuilder builder = new StringBuilder();
        // Builds a log line that ends with the orientation value and logs it under the tag.
        StringAppender.appendRotated("ientation=or", 10, 12, "ientation=or".substring(0, 10), builder);
        ComboLogger.appendAndLog(builder, orientation, tag);
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                // On a fresh identity matrix, postRotate gives the same 90° turn as setRotate
                // would.
                matrix.postRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            // filter=true smooths the resampled pixels, and for the 90° cases the new bitmap has
            // width and height swapped.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            return bitmapCreateBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            // On out of memory the source bitmap is not recycled and null is returned.
            // encodeImageBase64 then compresses nothing and returns an empty string.
            return null;
        }
    }

    public static String encodeImageBase64(int orientation, String str) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        // The first decode reads only width and height, so no pixel memory is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        int height = options.outHeight;
        int width = options.outWidth;
        // Double the sample size while the halved image still exceeds 1024 px on both sides
        if (height > 1024 || width > 1024) {
            // For a 4000x3000 image the halves are 2000x1500. Both 2000/1 and 1500/1 are at least
            // 1024, so sampleSize becomes 2; then 1500/2=750 stops the loop, and the image decodes
            // at about 2000x1500. A 1500x1200 image halves to 750x600 and keeps sampleSize 1.
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / sampleSize >= 1024 && halfWidth / sampleSize >= 1024) {
                sampleSize *= 2;
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(str, options);
        // The decode gives null when the file is missing or is not a decodable image.
        if (bitmapDecodeFile == null) {
            return null;
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        String base64Str = null;
        try {
            Bitmap bitmapRotateBitmap = rotateBitmap(bitmapDecodeFile, orientation);
            byteArrayOutputStream = new ByteArrayOutputStream();
            if (bitmapRotateBitmap != null) {
                // Writes JPEG at quality 90. If rotation ran out of memory, nothing is written and
                // the Base64 result is an empty string.
                bitmapRotateBitmap.compress(Bitmap.CompressFormat.JPEG, 90, byteArrayOutputStream);
            }
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            // NO_WRAP keeps the whole encoding on one line with no newline characters.
            base64Str = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // ByteArrayOutputStream holds only memory, so closing it a second time has no effect.
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.flush();
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return base64Str;
    }
}
