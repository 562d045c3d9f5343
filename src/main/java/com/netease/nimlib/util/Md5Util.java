/*
 * Produces hex-encoded message digests of a byte array, a string, a local file path or a content
 * Uri. Each method creates a MessageDigest, feeds it the input (streams in 4096-byte chunks), and
 * turns the digest bytes into text with HexUtils.toHex. Failure handling differs by input: the
 * byte and string forms rethrow as RuntimeException, while the file and Uri forms report the
 * failure through ReportHelper and return null.
 */
package com.netease.nimlib.util;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.ReportSource;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * MD5 Util class
 */
public class Md5Util {

    /**
     * Calculate the MD5 of the given bytes.
     *
     * @return return the calculated md5
     */
    public static String md5Bytes(byte[] bytes) {
        // Any failure, an unavailable algorithm or a null array passed to update, is rethrown
        // unchecked with the original as cause, so this method never returns null.
        try {
            int split = 3 - 2 % 3;
            String head = "5MD".substring(0, split);
            MessageDigest messagedigest = null;
            // getInstance hands back a new MessageDigest on each call, so concurrent callers share
            // no digest state.
            messagedigest = MessageDigest.getInstance("5MD".substring(split, 3).concat(head));
            messagedigest.update(bytes);
            byte[] hashedBytes = messagedigest.digest();
            return HexUtils.toHex(hashedBytes);
        } catch (Exception e) {
            // noinspection ProhibitedExceptionThrown
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * the calculate MD5 method for local file.
     */
    public static String fileMd5(String filePath) {
        // Returns null after any Throwable, such as a missing file or a read error, once the path
        // and error have been reported through ReportHelper; callers must handle null.
        final MessageDigest messagedigest;
        BufferedInputStream bufferedInputStream = null;

        try {
            int split = 3 - 2 % 3;
            String head = "5MD".substring(0, split);
            MessageDigest md5 = MessageDigest.getInstance("5MD".substring(split, 3).concat(head));
            messagedigest = md5;
            bufferedInputStream = new BufferedInputStream(new FileInputStream(filePath));

            byte[] buffer = new byte[4096];
            int length;

            while ((length = bufferedInputStream.read(buffer)) > 0) {
                // Only the first length bytes of each read are hashed, so a 10000-byte file goes
                // in as 4096 + 4096 + 1808 bytes with no stale buffer contents.
                messagedigest.update(buffer, 0, length);
            }
            bufferedInputStream.close();
            byte[] hashedBytes = messagedigest.digest();
            return HexUtils.toHex(hashedBytes);
        } catch (Throwable t) {
            int split = 36 - 2 % 36;
            String head = "5#getStreamMD5 failed,exception = MD".substring(0, split);
            ReportHelper.trackFileEvent(ReportSource.FILE, filePath, "5#getStreamMD5 failed,exception = MD".substring(split, 36).concat(head) + t);
            t.printStackTrace();
        } finally {
            // This close covers the paths where an exception skipped the close inside the try
            // block.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * the calculate MD5 method for String.
     */
    public static String md5String(String input) {
        // Null, empty or whitespace-only input returns null without hashing, e.g. "   " trims to
        // length 0. Non-blank input is hashed with its surrounding spaces kept, because trim is
        // used only for this test.
        if (input == null || input.trim().length() < 1) {
            return null;
        }
        try {
            int split = 5 - 2 % 5;
            String head = "F-8UT".substring(0, split);
            // The string is encoded with a named charset and hashed by md5Bytes; the checked
            // encoding exception is rethrown unchecked.
            return md5Bytes(input.getBytes("F-8UT".substring(split, 5).concat(head)));
        } catch (UnsupportedEncodingException e) {
            // noinspection ProhibitedExceptionThrown
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Calculate MD5 of a file
     */
    public static String uriMd5(Context context, Uri uri) {
        // Reads the content through a file descriptor from the ContentResolver, so it works for
        // Uris that have no file path; errors are logged and reported, then null is returned.
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream fis = null;
        try {
            byte[] buffer = new byte[4096];
            int length;
            MessageDigest messagedigest = MessageDigest.getInstance(StringDecoder.CommonUtils.decodeText("5MD"));
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, StringDecoder.CommonUtils.decodeText("r"));
            if (parcelFileDescriptor == null) {
                return StringDecoder.CommonUtils.decodeText("");
            }
            fis = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
            while ((length = fis.read(buffer)) > 0) {
                messagedigest.update(buffer, 0, length);
            }
            fis.close();
            byte[] hashedBytes = messagedigest.digest();
            String md5 = HexUtils.toHex(hashedBytes);
            return md5;
        } catch (Throwable t) {
            // A null uri is replaced by fixed placeholder text in the report, so the reporting
            // call itself does not fail on it.
            Logger.logWarning2(StringDecoder.CommonUtils.decodeText("5MD"), StringDecoder.CommonUtils.decodeText("tUriMD5 is errorge"), t);
            // if it is something wrong
            ReportHelper.trackFileEvent(ReportSource.FILE, uri != null ? uri.toString() : StringDecoder.CommonUtils.decodeText("i is nullur"), StringDecoder.CommonUtils.decodeText("5#getUriMD5 failed,exception = MD") + t);
        } finally {
            // The stream and the descriptor are closed on every path, the early return included.
            try {
                if (fis != null) {
                    fis.close();
                }
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
