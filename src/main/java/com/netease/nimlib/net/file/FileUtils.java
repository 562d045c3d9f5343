/*
 * Static helpers that copy, rename, delete and create files and save bitmaps as JPEG, sharing no
 * state. Both copy methods stream through a 4096-byte direct buffer between NIO channels, writing
 * into a destination prepared by createFile. deleteFile first moves the file to a timestamp-named
 * sibling through renameToTempFile and then deletes that. Failures are reported through
 * ReportHelper.trackFileEvent under a ReportSource category, and each method then returns a
 * failure value or rethrows.
 */
package com.netease.nimlib.net.file;

import app.dispatch.FcmTokenListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.ReportSource;
import com.netease.nimlib.util.TimeUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileUtils {

    /**
     * Passes a timeout of -1, which is not above zero, so the elapsed-time check never runs; the
     * result is the source length, or -1 on failure.
     */
    public static long copyFile(String srcFilePath, String dstFilePath) {
        return copyFileWithTimeout(srcFilePath, dstFilePath, -1);
    }

    /**
     * Returns false for an empty path, a missing or non-regular source, or a destination with no
     * parent (a bare name such as "a.txt"). Missing parent directories are created first; the
     * mkdirs result is not checked, so a failure there shows up as renameTo returning false.
     */
    public static boolean renameFile(String srcFilePath, String dstFilePath) {
        if (TextUtils.isEmpty(srcFilePath) || TextUtils.isEmpty(dstFilePath)) {
            return false;
        } else {
            File srcFile = new File(srcFilePath);

            if (!srcFile.exists() || !srcFile.isFile()) {
                return false;
            } else {
                File dstFile = new File(dstFilePath);

                if (dstFile.getParentFile() == null) {
                    return false;
                } else {
                    if (!dstFile.getParentFile().exists()) {
                        dstFile.getParentFile().mkdirs();
                    }

                    try {
                        return srcFile.renameTo(dstFile);
                    } catch (Exception e) {
                        // 2 % 31 is 2, so split is 29, and the report message is assembled from
                        // the two slices of the literal on either side of it.
                        int split = 31 - 2 % 31;
                        String head = "ve file failed,dstFilePath = mo".substring(0, split);
                        String message = "ve file failed,dstFilePath = mo".substring(split, 31).concat(head);
                        int exceptionSplit = 13 - 2 % 13;
                        String exceptionHead = "xcpetion = ,e".substring(0, exceptionSplit);
                        ReportHelper.trackFileEvent(ReportSource.FILE_RENAME, srcFilePath, message + dstFilePath + "xcpetion = ,e".substring(exceptionSplit, 13).concat(exceptionHead) + e);
                        // The exception is reported and then passed on to the caller instead of
                        // becoming false; the try body throws no checked exceptions, so rethrowing
                        // e needs no throws clause.
                        throw e;
                    }
                }
            }
        }
    }

    /**
     * Only schedules deletion for JVM exit, and only if the file exists at call time; an empty
     * path is ignored.
     */
    public static void deleteFileOnExit(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }

        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.deleteOnExit();
            }
        } catch (Exception e) {
            int split = 31 - 2 % 31;
            String head = "lete file failed,exception = de".substring(0, split);
            ReportHelper.trackFileEvent(
                    ReportSource.FILE_DELETE,
                    filePath,
                    "lete file failed,exception = de".substring(split, 31).concat(head) + e
            );
            throw e;
        }
    }


    /**
     * Empty paths are rejected here; any other path is handed to FcmTokenListener.fileExists.
     */
    public static boolean isValidFilePath(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            return FcmTokenListener.fileExists(filePath);
        }
    }

    /**
     * Returns -1 for an empty path, a missing source or any exception, -100 when the timeout in
     * milliseconds is exceeded, and otherwise the source length. Equal paths return the length
     * without copying, since opening a FileOutputStream on the source would truncate it.
     */
    public static long copyFileWithTimeout(String srcFilePath, String dstFilePath, long timeout) {
        if (!TextUtils.isEmpty(srcFilePath) && !TextUtils.isEmpty(dstFilePath)) {
            File file = new File(srcFilePath);
            if (!file.exists()) {
                return -1;
            } else if (srcFilePath.equals(dstFilePath)) {
                return file.length();
            } else {
                long startTs = TimeUtil.currentTimeMillis();

                // If createFile returns null, the FileOutputStream constructor throws
                // NullPointerException, which the catch below turns into -1. All four resources
                // are closed in reverse order on every exit, including the timeout return.
                try (FileInputStream is = new FileInputStream(file);
                     FileOutputStream os = new FileOutputStream(createFile(dstFilePath));
                     FileChannel src = is.getChannel();
                     FileChannel dst = os.getChannel()) {
                    ByteBuffer buffer = ByteBuffer.allocateDirect(4096);

                    // flip limits the buffer to the bytes just read so write sends only those;
                    // clear then makes the whole buffer free for the next read.
                    while (src.read(buffer) != -1) {
                        ((Buffer) buffer).flip();
                        dst.write(buffer);
                        ((Buffer) buffer).clear();
                        if (timeout > 0L) {
                            // Elapsed time is checked only after each chunk, so a slow single read
                            // can overrun. With timeout 5000, a chunk ending 5200 ms after start
                            // gives duration 5200 > 5000 and returns -100, leaving a partly
                            // written destination.
                            long duration = TimeUtil.currentTimeMillis() - startTs;
                            if (duration > timeout) {
                                String tagHead = "tachmentStoreAt".substring(0, 13);
                                String tag = "tachmentStoreAt".substring(13, 15).concat(tagHead);
                                String formatHead = "py timeout %s duration %sco".substring(0, 25);
                                Logger.logDebug(tag, String.format("py timeout %s duration %sco".substring(25, 27).concat(formatHead), timeout, duration));
                                // timed out: distinct result from the generic failure value
                                return -100;
                            }
                        }
                    }

                    // This is the source file's length, not a count of the bytes actually written.
                    return file.length();
                } catch (Exception ex) {
                    ReportHelper.trackFileEvent(ReportSource.FILE_COPY, srcFilePath, CommonUtils.decodeText("py file failed,dstPath = co") + dstFilePath + CommonUtils.decodeText("xception = ,e") + ex);
                    ex.printStackTrace();
                    Logger.logWarning(CommonUtils.decodeText("tachmentStoreAt"), CommonUtils.decodeText("py Exception:co") + ex, ex);
                    return -1;
                }
            }
        } else {
            return -1;
        }
    }

    /**
     * Returns false for an empty or missing path. If the rename fails, renameToTempFile hands back
     * the original file, so the delete still targets it; a thrown error is reported and rethrown.
     */
    public static boolean deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        } else {
            File file = new File(filePath);
            if (file.exists()) {
                try {
                    File tempFile = renameToTempFile(file);
                    boolean bResult = tempFile.delete();
                    return bResult;
                } catch (Throwable e) {
                    int split = 31 - 2 % 31;
                    String head = "lete file failed,exception = de".substring(0, split);
                    ReportHelper.trackFileEvent(ReportSource.FILE_DELETE, filePath, "lete file failed,exception = de".substring(split, 31).concat(head) + e);
                    throw e;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * 使用NIO将uri指向的文件拷贝到指定的文件位置
     *
     * @param uri      输入源
     * @param dstFilePath 文件输出位置路径
     */
    public static boolean copyUriToFile(Context context, Uri uri, String dstFilePath) {
        // Opening the read-only descriptor through the ContentResolver can fail or yield null;
        // both return false without a report.
        if (uri != null && !TextUtils.isEmpty(dstFilePath)) {
            ParcelFileDescriptor parcelFileDescriptor;
            try {
                parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            } catch (Exception e) {
                return false;
            }

            if (parcelFileDescriptor == null) {
                return false;
            }

            // The descriptor is listed as a resource, so it is closed together with the streams
            // and channels.
            try (ParcelFileDescriptor pfd = parcelFileDescriptor;
                 FileInputStream is = new FileInputStream(pfd.getFileDescriptor());
                 FileOutputStream os = new FileOutputStream(createFile(dstFilePath));
                 FileChannel src = is.getChannel();
                 FileChannel dst = os.getChannel()) {
                ByteBuffer buffer = ByteBuffer.allocateDirect(4096);

                while (src.read(buffer) != -1) {
                    ((Buffer) buffer).flip();
                    dst.write(buffer);
                    ((Buffer) buffer).clear();
                }

                // Unlike copyFileWithTimeout, there is no time limit, and success is a boolean
                // rather than a length.
                return true;
            } catch (Exception ex) {
                ReportHelper.trackFileEvent(
                        ReportSource.FILE_COPY,
                        uri.getPath(),
                        CommonUtils.decodeText("py file failed,dstPath = co")
                                + dstFilePath
                                + CommonUtils.decodeText("xception = ,e") + ex
                );
                Logger.logWarning(
                        CommonUtils.decodeText("tachmentStoreAt"),
                        CommonUtils.decodeText("py is errorco"),
                        ex
                );
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns null for an empty path or when creation fails. createNewFile leaves an existing file
     * untouched, so that file is returned as it is and a later FileOutputStream truncates it.
     */
    public static File createFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        } else {
            File file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            try {
                file.createNewFile();
            } catch (IOException e) {
                // On IOException, any file already at the path is deleted and null is returned, so
                // callers see failure as null.
                int split = 31 - 2 % 31;
                String head = "eate file failed,exception = cr".substring(0, split);
                ReportHelper.trackFileEvent(ReportSource.FILE_CREATE, path, "eate file failed,exception = cr".substring(split, 31).concat(head) + e);
                if (file.exists()) {
                    file.delete();
                }

                file = null;
            }

            return file;
        }
    }

    /**
     * The new sibling name joins the current milliseconds with a suffix built from slices of a
     * literal. The method returns the original file if renameTo fails, so the caller always gets a
     * File to delete.
     */
    private static File renameToTempFile(File file) {
        String parent = file.getParent();
        long currentTimeMillis = System.currentTimeMillis();
        int split = 4 - 2 % 4;
        String head = "mp_t".substring(0, split);
        String newPath = parent + "/" + currentTimeMillis + "mp_t".substring(split, 4).concat(head);
        File tempFile = new File(newPath);
        return file.renameTo(tempFile) ? tempFile : file;
    }

    /**
     * Writes JPEG at quality 80 through a buffered stream. The nested try blocks close bos and
     * then outputStream, attaching close failures as suppressed exceptions. Returns false for a
     * null bitmap or empty path, which skips recycling.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
        if (bitmap != null && !TextUtils.isEmpty(path)) {
            try {
                FileOutputStream outputStream = new FileOutputStream(path);

                try {
                    OutputStream bos = new BufferedOutputStream(outputStream);

                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                    } catch (Throwable el) {
                        try {
                            bos.close();
                        } catch (Throwable t) {
                            el.addSuppressed(t);
                        }

                        throw el;
                    }

                    // Closing bos flushes its buffered bytes into outputStream before that stream
                    // is closed below.
                    bos.close();
                } catch (Throwable e) {
                    try {
                        outputStream.close();
                    } catch (Throwable el) {
                        e.addSuppressed(el);
                    }

                    throw e;
                }

                outputStream.close();
            } catch (Exception ex) {
                int split = 30 - 2 % 30;
                String head = "veBitmap failed,exception = sa".substring(0, split);
                ReportHelper.trackFileEvent(ReportSource.BITMAP_SAVE, path, "veBitmap failed,exception = sa".substring(split, 30).concat(head) + ex);
                return false;
            } finally {
                // Runs on success and on failure, so with recycle set the caller must not use the
                // bitmap after this call.
                if (recycle) {
                    bitmap.recycle();
                }
            }

            return true;
        } else {
            return false;
        }
    }

}
