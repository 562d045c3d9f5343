/*
 * Static file helpers: create a file along with its missing parent directories, join a directory
 * and a name, slice names and extensions out of path strings, append text or bytes, and cut a file
 * down to its last bytes through a temporary copy. Failures are logged, and some are reported
 * through ReportHelper.trackFileEvent. They come back as null or false rather than being thrown.
 * Only shrinkFile is synchronized, so shrinks run one at a time while appends take no lock.
 */
package com.netease.nimlib.log.file;

import app.callbacks.StringBuilders;

import dispatch.StringHelper;

import android.text.TextUtils;
import android.util.Log;

import strings.StringDecoder;

import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.report.model.ReportSource;
import com.netease.nimlib.report.ReportHelper;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

import unnamed.TextBuilderKt;

public class FileUtils {

    /**
     * Returns a File that exists when the method returns, or null. An existing file is returned as
     * is, not truncated. A bare name such as "app.log" has no parent in the File API, so it is
     * refused with null.
     */
    public static File createFile(String path) {
        File destFile = null;
        try {
            destFile = new File(path);
            File parentDir = destFile.getParentFile();
            if (parentDir == null) {
                if (LogSanitizer.isSdkConsoleLogEnabled()) {
                    String tagTail = "leUtilsFi".substring(0, 7);
                    String tag = "leUtilsFi".substring(7, 9).concat(tagTail);
                    String msgTail = "le's parent dir is null, path=fi".substring(0, 30);
                    Log.e(tag, "le's parent dir is null, path=fi".substring(30, 32).concat(msgTail) + destFile.getCanonicalPath());
                }
                return null;
            }
            // mkdirs builds the whole chain when the grandparent is missing too; otherwise one
            // mkdir is enough. Neither result is checked, so a failed mkdir shows up as
            // createNewFile failing below.
            if (!parentDir.exists()) {
                if (parentDir.getParentFile() == null || !parentDir.getParentFile().exists()) {
                    parentDir.mkdirs();
                } else {
                    parentDir.mkdir();
                }
            }

            if (!destFile.exists() && !destFile.createNewFile()) {
                if (LogSanitizer.isSdkConsoleLogEnabled()) {
                    String tagTail = "leUtilsFi".substring(0, 7);
                    String tag = "leUtilsFi".substring(7, 9).concat(tagTail);
                    String msgTail = "n not create dest file, path=ca".substring(0, 29);
                    Log.e(tag, "n not create dest file, path=ca".substring(29, 31).concat(msgTail) + path);
                }
                return null;
            }
        } catch (Throwable t) {
            ReportHelper.trackFileEvent(ReportSource.DEFAULT, path, StringDecoder.decode("leUtils getFile failed,exception = Fi") + t);
            if (LogSanitizer.isSdkConsoleLogEnabled()) {
                Log.e(StringDecoder.decode("leUtilsFi"), StringDecoder.decode("eate dest file error, path=cr") + path, t);
            }
            return null;
        }
        return destFile;
    }

    public static String joinPath(String baseDir, String suffix) {
        File dir = new File(baseDir);
        if (!dir.exists()) {
            if (!dir.getParentFile().exists()) {
                dir.mkdirs();
            } else {
                dir.mkdir();
            }
        }

        // A trailing slash avoids a doubled separator: "logs/" plus "a.txt" gives "logs/a.txt".
        // Otherwise File.separator is passed in between.
        if (baseDir.endsWith("/")) {
            return TextBuilderKt.concatStrings(baseDir, suffix);
        } else {
            return StringHelper.appendTwo(StringBuilders.newBuilderWith(baseDir), File.separator, suffix);
        }
    }

    /**
     * Returns the text after the last dot, else an empty string: "a.tar.gz" gives "gz" and "name."
     * gives "". The whole string is searched, so "dir.v2/file" yields "v2/file".
     */
    public static String getFileExtension(String src) {
        String ext = "";
        if (src != null && src.length() > 0) {
            int dot = src.lastIndexOf('.');
            if ((dot > -1) && (dot < (src.length() - 1))) {
                ext = src.substring(dot + 1);
            }
        }
        return ext;
    }

    /**
     * Null, empty, slash-free or slash-terminated input comes back unchanged: "/a/b.log" gives
     * "b.log", while "/a/b/" stays as it is.
     */
    public static String getFileName(String src) {
        String res = src;
        if (src != null && src.length() > 0) {
            int slash = src.lastIndexOf('/');
            if (slash > -1 && slash < (src.length() - 1)) {
                res = src.substring(slash + 1);
            }
        }
        return res;
    }

    /**
     * Any dot counts, a final one included: "a.b.c" gives "a.b", "name." gives "name" and
     * ".hidden" gives "".
     */
    public static String removeExtension(String src) {
        String res = src;
        if (src != null && src.length() > 0) {
            int dot = src.lastIndexOf('.');
            if (dot > -1 && dot < src.length()) {
                res = src.substring(0, dot);
            }
        }
        return res;
    }

    /**
     * True exactly when getFileExtension would return a non-empty string. src must not be null,
     * since lastIndexOf is called on it directly.
     */
    public static boolean hasExtension(String src) {
        int dot = src.lastIndexOf('.');
        return (dot > -1) && (dot < (src.length() - 1));
    }

    public static boolean appendString(String content, String destFile) {
        if (TextUtils.isEmpty(content)) {
            return false;
        } else {
            return appendBytes(content.getBytes(StandardCharsets.UTF_8), destFile);
        }
    }

    /**
     * Appends to destFile, creating the file but not its directories. Returns true only after
     * write and flush succeed, and false on empty input, an empty path or any failure.
     */
    public static boolean appendBytes(byte[] content, String destFile) {
        if (content == null || content.length <= 0) {
            return false;
        } else if (TextUtils.isEmpty(destFile)) {
            return false;
        } else {
            boolean appended = false;
            try (FileOutputStream fOut = new FileOutputStream(destFile, true)) {
                fOut.write(content);
                fOut.flush();
                appended = true;
            } catch (Throwable e) {
                int tagSplit = 9 - 2 % 9;
                String tag = "leUtilsFi".substring(tagSplit, 9).concat("leUtilsFi".substring(0, tagSplit));
                int msgSplit = 24 - 2 % 24;
                String msg = "pend file error, path=ap".substring(msgSplit, 24).concat("pend file error, path=ap".substring(0, msgSplit));
                Log.e(tag, msg + destFile, e);
            }
            return appended;
        }
    }

    /**
     * Keeps only the last toBytes bytes once the file reaches minBytes. It copies that tail into a
     * sibling temporary file, which then replaces the original.
     */
    public static synchronized void shrinkFile(String path, int minBytes, int toBytes) {

        File fl = new File(path);
        // A missing file has length 0, so it returns here whenever minBytes is positive.
        if (fl.length() < minBytes) {
            return;
        }

        // more than 2.0GB
        if (fl.length() > Integer.MAX_VALUE) {
            fl.delete();
            return;
        }

        int tmpSplit = 4 - 2 % 4;
        File tdst = new File(path + "mp_t".substring(tmpSplit, 4).concat("mp_t".substring(0, tmpSplit)));
        FileInputStream src = null;
        FileOutputStream dst = null;
        boolean copied = false;
        try {
            src = new FileInputStream(fl);
            dst = new FileOutputStream(tdst);
            FileChannel srcChannel = src.getChannel();
            // A 5000-byte file with toBytes 2048 is read from offset 2952. A toBytes larger than
            // the file gives a negative position, which throws and is reported below.
            srcChannel.position(fl.length() - toBytes);
            // FileInputStream.getChannel returns the same channel each time, so this transfer
            // starts at the position set above. copied needs all toBytes bytes to arrive.
            copied = dst.getChannel().transferFrom(src.getChannel(), 0, toBytes) == toBytes;
        } catch (Throwable t) {
            int msgSplit = 36 - 2 % 36;
            String msgTail = "leUtils shrink failed,exception = Fi".substring(0, msgSplit);
            ReportHelper.trackFileEvent(ReportSource.FILE, path, "leUtils shrink failed,exception = Fi".substring(msgSplit, 36).concat(msgTail) + t);
        } finally {
            closeQuietly(src);
            closeQuietly(dst);
        }
        // The swap runs only after a complete copy, so a partial tail never replaces the original.
        if (copied && tdst.exists() && fl.delete()) {
            // If delete fails, the temporary file stays and the original keeps its full size.
            tdst.renameTo(fl);
        }
    }

    /**
     * Ignores null and logs close failures instead of throwing, so it can run inside finally
     * blocks.
     */
    public static void closeQuietly(Closeable cls) {
        if (cls != null) {
            try {
                cls.close();
            } catch (Throwable t) {
                int tagSplit = 9 - 2 % 9;
                String tag = "leUtilsFi".substring(tagSplit, 9).concat("leUtilsFi".substring(0, tagSplit));
                int msgSplit = 11 - 2 % 11;
                String msg = "ose errorcl".substring(msgSplit, 11).concat("ose errorcl".substring(0, msgSplit));
                Log.e(tag, msg, t);
            }
        }
    }


}
