/*
 * Inserts an image into the device's shared image collection through a ContentResolver and writes
 * its bytes there. saveFileToGallery checks that the file is readable, opens it and hands the
 * stream to saveStreamToGallery. That method picks a type from the name's suffix, inserts a row,
 * copies the bytes through the row's output stream and then calls finalizeImageEntry. From Android
 * Q on, the row is placed under the pictures directory and finalized by an update. Before Q, a
 * concrete file in the public pictures directory is chosen, findImageUri skips names already
 * taken, and finalizing also broadcasts a scan. A failure after the insert deletes the row again.
 */
package app.clipboard;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import app.account.session.BridgeLogger;
import app.files.SystemUtils;
import kotlin.io.CloseableKt;
import LoopHelper.IndexedLoopHelper;
import StringDecoder.StringDecoder;

import text.StringUtils;
import kotlin.io.FilesKt;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;

public final class MediaStoreImageSaverKt {
    /**
     * Holds Environment.DIRECTORY_PICTURES, used as a row value on Q and later and as the public
     * directory type before Q.
     */
    public static final String picturesDirName;

    static {
        String str = Environment.DIRECTORY_PICTURES;
        picturesDirName = str;
    }

    public static final void finalizeImageEntry(Uri uri, Context context, ContentResolver contentResolver, File file) {
        ContentValues contentValues = new ContentValues();
        // Before Q, the file's length goes under a key built from two parts of one literal, but a
        // null file skips it. Then the row is updated and a broadcast with the Uri as data is
        // sent.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (file != null) {
                String substring = "ize_s".substring(0, 3);
                contentValues.put("ize_s".substring(3, 5) + substring, Long.valueOf(file.length()));
            }
            contentResolver.update(uri, contentValues, null, null);
            StringBuilder sb = new StringBuilder();
            String substring2 = "droid.intent.action.MEDIA_SCANNER_SCAN_FILEan".substring(0, 43);
            sb.append("droid.intent.action.MEDIA_SCANNER_SCAN_FILEan".substring(43, 45));
            sb.append(substring2);
            context.sendBroadcast(new Intent(sb.toString(), uri));
            return;
        }
        // From Q on, only an integer 0 is written, under a key built from two parts of one
        // literal, and no broadcast is sent.
        String substring3 = "_pendingis".substring(0, 8);
        contentValues.put("_pendingis".substring(8, 10) + substring3, Integer.valueOf(0));
        contentResolver.update(uri, contentValues, null, null);
    }

    /**
     * Returns null from Q on. Before Q it returns a file Uri when the path is readable and exists.
     * Otherwise it returns the content Uri of the first image row whose queried column equals
     * path, or null when no row matches or the query itself returns null.
     */
    public static final Uri findImageUri(ContentResolver contentResolver, String path) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return null;
        }
        File file = new File(path);
        if (file.canRead() && file.exists()) {
            BridgeLogger.instance.verbose(StringDecoder.decode("mmandSaveImageCo"), IndexedLoopHelper.buildMessage("ery: path: qu", new StringBuilder(), path, "xists e"));
            return Uri.fromFile(file);
        }
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The selection uses a ? placeholder with path as its argument, so the path is not spliced
        // into the query text.
        Cursor query = contentResolver.query(uri, new String[]{StringDecoder.decode("d_i"), StringDecoder.decode("ata_d")}, StringDecoder.decode("ata == ?_d"), new String[]{path}, null);
        if (query != null) {
            Closeable closeable = query;
            Throwable th = null;
            try {
                Cursor cursor = (Cursor) closeable;
                // Only the first matching row is used. Its id is appended to the collection Uri,
                // so id 42 gives that Uri ending in /42.
                if (cursor.moveToNext()) {
                    String decode = StringDecoder.decode("d_i");
                    Uri withAppendedId = ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndexOrThrow(decode)));
                    BridgeLogger.instance.verbose(StringDecoder.decode("mmandSaveImageCo"), StringDecoder.decode("ery: path: qu") + path + StringDecoder.decode("xists uri:  e") + withAppendedId);
                    return withAppendedId;
                }
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                CloseableKt.closeFinally(closeable, th);
            }
        }
        return null;
    }

    public static final Uri saveStreamToGallery(Context context, FileInputStream fileInputStream, String fileName) throws IOException {
        String mimeType;
        File file;
        Uri uri;
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues contentValues = new ContentValues();
        // The suffix checks run on a copy lowercased with Locale.ROOT, so names differing only in
        // case take the same branch. An unknown suffix leaves the type unset.
        String lowerCase = fileName.toLowerCase(Locale.ROOT);
        if (StringUtils.endsWith(lowerCase, StringDecoder.decode("ng.p"), false)) {
            mimeType = StringDecoder.decode("age/pngim");
        } else if (StringUtils.endsWith(lowerCase, StringDecoder.decode("pg.j"), false) || StringUtils.endsWith(lowerCase, StringDecoder.decode("peg.j"), false)) {
            mimeType = StringDecoder.decode("age/jpegim");
        } else if (StringUtils.endsWith(lowerCase, StringDecoder.decode("ebp.w"), false)) {
            mimeType = StringDecoder.decode("age/webpim");
        } else if (StringUtils.endsWith(lowerCase, StringDecoder.decode("if.g"), false)) {
            mimeType = StringDecoder.decode("age/gifim");
        } else {
            mimeType = null;
        }
        if (mimeType != null) {
            contentValues.put(StringDecoder.decode("me_typemi"), mimeType);
        }
        // Both timestamps are whole seconds, so 5,250 ms gives 5.
        long currentTimeMillis = System.currentTimeMillis() / ((long) 1000);
        contentValues.put(StringDecoder.decode("te_addedda"), Long.valueOf(currentTimeMillis));
        contentValues.put(StringDecoder.decode("te_modifiedda"), Long.valueOf(currentTimeMillis));
        int copyIndex = 1;
        String picturesDir = picturesDirName;
        // From Q on, the row is inserted with the file name, the pictures directory and an integer
        // 1, and no File is passed on to finalizeImageEntry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(StringDecoder.decode("isplay_name_d"), fileName);
            contentValues.put(StringDecoder.decode("lative_pathre"), picturesDir);
            contentValues.put(StringDecoder.decode("_pendingis"), Integer.valueOf(1));
            uri = contentResolver.insert(MediaStore.Images.Media.getContentUri(StringDecoder.decode("ternal_primaryex")), contentValues);
            file = null;
        } else {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(picturesDir);
            // The directory must exist or be created. If mkdirs fails, the method logs and falls
            // through to the null-Uri return.
            if (externalStoragePublicDirectory.exists() || externalStoragePublicDirectory.mkdirs()) {
                file = new File(externalStoragePublicDirectory, fileName);
                String baseName = FilesKt.getNameWithoutExtension(file);
                String substringAfterLast = StringUtils.substringAfterLast(file.getName(), "");
                Uri existingUri = findImageUri(contentResolver, file.getAbsolutePath());
                // Append a counter until the name is not taken yet
                while (existingUri != null) {
                    // Candidate names take the form baseName(n). followed by what
                    // substringAfterLast returned, with n counting 1, 2, 3 and so on. Each
                    // candidate is checked again with findImageUri, so the loop stops at the first
                    // free name.
                    StringBuilder sb = new StringBuilder();
                    sb.append(baseName);
                    sb.append("(");
                    sb.append(copyIndex);
                    sb.append("".concat(")."));
                    sb.append(substringAfterLast);
                    file = new File(externalStoragePublicDirectory, sb.toString());
                    existingUri = findImageUri(contentResolver, file.getAbsolutePath());
                    copyIndex++;
                }
                // Before Q, the row carries the chosen name and its absolute path.
                contentValues.put(StringDecoder.decode("isplay_name_d"), file.getName());
                String absolutePath = file.getAbsolutePath();
                BridgeLogger.instance.verbose(StringDecoder.decode("mmandSaveImageCo"), StringDecoder.decode("ve file: sa") + absolutePath);
                contentValues.put(StringDecoder.decode("ata_d"), absolutePath);
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            } else {
                BridgeLogger.instance.error("508b525ff0", "b5ab2");
                uri = null;
                file = null;
            }
        }
        if (uri == null) {
            BridgeLogger.instance.warn("508b525ff0", "ba5f04f1c27");
            return null;
        }
        OutputStream outputStream;
        // An open failure is logged and treated like a null stream.
        try {
            outputStream = contentResolver.openOutputStream(uri);
        } catch (FileNotFoundException e) {
            BridgeLogger.instance.error("508b525ff0", "bfd02" + e);
            outputStream = null;
        }
        // A stream that cannot be opened removes the inserted row again.
        if (outputStream == null) {
            contentResolver.delete(uri, null, null);
            return null;
        }
        Throwable th = null;
        try {
            Throwable th2 = null;
            try {
                SystemUtils.copyStream(fileInputStream, outputStream);
                // Finalizing runs only after the copy has returned, so the row is not finalized
                // while bytes are still being written.
                finalizeImageEntry(uri, context, contentResolver, file);
            } catch (Throwable th3) {
                th2 = th3;
                throw th3;
            } finally {
                CloseableKt.closeFinally(fileInputStream, th2);
            }
        } catch (Throwable th4) {
            th = th4;
            // Any failure in the copy or in finalizing deletes the inserted row. This happens
            // before the output stream is closed and the error is rethrown.
            contentResolver.delete(uri, null, null);
            throw th4;
        } finally {
            CloseableKt.closeFinally(outputStream, th);
        }
        return uri;
    }

    public static final Uri saveFileToGallery(Context context, String fileName, File file) {
        try {
            // Returns null without touching the resolver when the file can't be read or doesn't
            // exist.
            if (!file.canRead() || !file.exists()) {
                return null;
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            Throwable th = null;
            try {
                return saveStreamToGallery(context, fileInputStream, fileName);
            } catch (Throwable th2) {
                th = th2;
                throw th2;
            } finally {
                CloseableKt.closeFinally(fileInputStream, th);
            }
        } catch (Throwable undeclared) {
            // An IOException from saveStreamToGallery leaves as it is, although this method
            // declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
