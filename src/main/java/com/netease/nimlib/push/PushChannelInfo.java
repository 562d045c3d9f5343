/*
 * Keeps a per-app-key device ID in a file under the app key's cache directory, with an in-memory
 * map in front of it. getOrCreateDeviceId tries the map, then its file, and otherwise writes a new
 * random UUID there. loadDeviceId only reads a separate file, never creates it, and returns an MD5
 * tag of its content; deleteOldDeviceIdFile removes that separate file. File reads and writes go
 * acquireFileLock, then readIdFromChannel or writeIdToChannel, then releaseLockAndChannel. The
 * exclusive FileLock orders processes, while the class monitor orders threads of this process. The
 * helpers log failures and return null instead of throwing.
 */
package com.netease.nimlib.push;

import static app.thumbnail.CommonUtils.decodeText;

import android.text.TextUtils;

import com.netease.nimlib.CacheDirs;
import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.file.FileUtils;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.Md5Util;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 *
 * 设备ID的文件存储与内存缓存
 */
public class PushChannelInfo {
    /**
     * Keyed by app key, so another key in the same process never reuses this ID. Only
     * getOrCreateDeviceId adds entries, and nothing removes them.
     */
    static private final Map<String, String> deviceIdCache = new HashMap<>();

    public static synchronized String loadDeviceId() {
        FileLock fileLock = null;
        FileChannel channel = null;
        String path = getFilePath(decodeText("m_deviceni"));
        // With createFile false, a missing file gives a null lock and channel, and the read below
        // then returns null.
        fileLock = acquireFileLock(path, false);
        if (fileLock != null) {
            channel = fileLock.channel();
        }
        String deviceId = readIdFromChannel(channel, decodeText("m_deviceni"));
        releaseLockAndChannel(fileLock, channel);
        if (deviceId == null || deviceId.isEmpty()) {
            Logger.logInfo(decodeText("viceIdStoreDe"), decodeText("d device id is emptyol"));
            return decodeText("");
        }
        // Lowercasing first gives IDs that differ only in case the same tag. The tag, not the raw
        // ID, is logged and returned.
        String deviceIdMd5 = Md5Util.md5String(deviceId.toLowerCase());
        Logger.logInfo(decodeText("viceIdStoreDe"), decodeText("d device id tag is ol") + deviceIdMd5);
        return deviceIdMd5;
    }

    public static synchronized String getOrCreateDeviceId() {
        try {
            // 读内存
            String appKey = SdkContext.getAppKey();
            // After the first success in this process, later calls return here without touching
            // the file.
            String deviceId = PushChannelInfo.deviceIdCache.get(appKey);
            if (!TextUtils.isEmpty(deviceId)) {
                String tag = "viceIdStoreDe";
                String msg = "ad device id from ram: re";
                Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                        msg.substring(23).concat(msg.substring(0, 23)) + deviceId);
                return deviceId;
            }

            // 读文件
            FileLock fileLock = null;
            FileChannel channel = null;
            String path = getFilePath(decodeText("m_device2ni"));
            // With createFile true, the file and any missing parent directories are made first. An
            // empty new file reads back as null and falls through to generating an ID.
            fileLock = acquireFileLock(path, true);
            if (fileLock != null) {
                channel = fileLock.channel();
            }

            deviceId = readIdFromChannel(channel, decodeText("m_device2ni"));
            // Stored content is returned unhashed, unlike in loadDeviceId.
            if (!TextUtils.isEmpty(deviceId)) {
                // 文件中有有效deviceId，写入内存缓存
                releaseLockAndChannel(fileLock, channel);
                Logger.logInfo(decodeText("viceIdStoreDe"), decodeText("ad device id from nim_device2: re") + deviceId);
                PushChannelInfo.deviceIdCache.put(appKey, deviceId);
                return deviceId;
            }

            // 生成新的deviceId写入文件和内存缓存
            deviceId = UUID.randomUUID().toString();
            // An empty file was not read, so the channel is still at offset 0. The 36-character
            // UUID fills the file from the start, and a later read allocates exactly 36 bytes.
            writeIdToChannel(deviceId, channel);
            releaseLockAndChannel(fileLock, channel);
            Logger.logInfo(decodeText("viceIdStoreDe"), decodeText("nerate new device id: ge") + deviceId);
            PushChannelInfo.deviceIdCache.put(appKey, deviceId);
            return deviceId;
        } catch (Throwable e) {
            Logger.logDebug(decodeText("viceIdStoreDe"), decodeText("tOrCreateDeviceId exception：ge") + e);
            return decodeText("");
        }
    }

    public static boolean deleteOldDeviceIdFile() {
        // Uses the same class monitor as the static synchronized methods, but takes no FileLock.
        synchronized (PushChannelInfo.class) {
            File f = new File(getFilePath(decodeText("m_deviceni")));
            if (f.exists()) {
                try {
                    boolean res = f.delete();
                    Logger.logInfo(decodeText("viceIdStoreDe"), decodeText("lete old device id file result=de") + res);
                    return res;
                } catch (Throwable e) {
                    String tag = "viceIdStoreDe";
                    String msg = "lete old device id file errorde";
                    Logger.logWarning(tag.substring(11).concat(tag.substring(0, 11)),
                            msg.substring(29).concat(msg.substring(0, 29)), e);
                    return false;
                }
            }
            Logger.logInfo(decodeText("viceIdStoreDe"), decodeText(" need to delete old device id file, not existno"));
        }
        // True when the file is absent; otherwise the delete result, or false if it throws.
        return true;
    }

    private static String readIdFromChannel(FileChannel channel, String fileName) {
        String deviceId = null;
        if (channel == null) {
            String tag = "viceIdStoreDe";
            String msg = "ad deviceId from file, channel == null re";
            Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                    msg.substring(39).concat(msg.substring(0, 39)));
        } else {
            try {
                // The buffer is sized to the file length, cast to int, and filled by one read from
                // the channel's current position. A zero-length file leaves the result null.
                int size = (int) (new File(getFilePath(fileName)).length());

                if (size > 0) {
                    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
                    channel.read(byteBuffer);
                    deviceId = new String(byteBuffer.array());
                }
            } catch (Throwable e) {
                String tag = "viceIdStoreDe";
                String msg = "ad deviceId from file error, e = re";
                Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                        msg.substring(33).concat(msg.substring(0, 33)) + e);
            }
        }

        return deviceId;
    }

    private static void writeIdToChannel(String deviceId, FileChannel channel) {
        // A null channel or an empty ID writes nothing, and the caller is not told.
        if (channel != null && !TextUtils.isEmpty(deviceId)) {
            try {
                channel.write(ByteBuffer.wrap(deviceId.getBytes()));
            } catch (Throwable e) {
                String tag = "viceIdStoreDe";
                String msg = "ite deviceId to file error, e = wr";
                Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                        msg.substring(32).concat(msg.substring(0, 32)) + e);
            }
        }

    }

    /**
     * lock() blocks until this process holds an exclusive lock on the whole file, which may mean
     * waiting on another process. On success the RandomAccessFile stays open; the caller reaches
     * it only through fileLock.channel() and closes that channel in releaseLockAndChannel.
     */
    private static FileLock acquireFileLock(String path, boolean createFile) {
        FileLock fileLock = null;
        RandomAccessFile raf = null;
        try {
            if (createFile && createDestFile(path) == null) {
                return null;
            }

            // With createFile false, this stops the "rw" open below from creating a missing file.
            if (getExistingFile(path) == null) {
                return null;
            }

            raf = new RandomAccessFile(path, "rw");
            FileChannel fileChannel = raf.getChannel();
            fileLock = fileChannel.lock();
        } catch (Throwable e) {
            String tag = "viceIdStoreDe";
            String msg = "y fileLock error, e = tr";
            Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                    msg.substring(22).concat(msg.substring(0, 22)) + e);
            // raf is non-null here only if the failure came after opening, for example in lock().
            FileUtils.closeQuietly(raf);
        }
        return fileLock;
    }

    private static void releaseLockAndChannel(FileLock fileLock, FileChannel channel) {
        if (fileLock != null) {
            try {
                // The lock is released before the channel is closed, because release on a closed
                // channel throws. Each step has its own try, so one failing still lets the other
                // run.
                fileLock.release();
            } catch (Throwable e) {
                String tag = "viceIdStoreDe";
                String msg = "lease fileLock error, e = re";
                Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                        msg.substring(26).concat(msg.substring(0, 26)) + e);
            }
        }

        if (channel != null) {
            try {
                channel.close();
            } catch (Throwable e) {
                String tag = "viceIdStoreDe";
                String msg = "ose fileChannel error, e = cl";
                Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                        msg.substring(27).concat(msg.substring(0, 27)) + e);
            }
        }
    }

    private static File getExistingFile(String path) {
        File destFile = null;
        try {
            File file = new File(path);
            Logger.logInfo(decodeText("viceIdStoreDe"), String.format(decodeText(", path=%s%s"), file.exists() ? decodeText("t file succeedge") : decodeText("st file no existde"), path));
            if (file.exists()) {
                destFile = file;
            }
        } catch (Throwable e) {
            Logger.logInfo(decodeText("viceIdStoreDe"), decodeText("t dest file error, path= ge") + path + decodeText(" =  e") + e);
        }

        return destFile;
    }

    private static File createDestFile(String path) {
        File destFile = null;
        try {
            File file = new File(path);
            File parentFile = file.getParentFile();
            if (parentFile == null) {
                String tag = "viceIdStoreDe";
                String msg = "le's parent dir is null, path=fi";
                Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                        msg.substring(30).concat(msg.substring(0, 30)) + file.getCanonicalPath());
            } else {
                if (!parentFile.exists()) {
                    // If the parent has no parent of its own, this call yields null and the
                    // resulting exception is caught below, returning null.
                    if (parentFile.getParentFile().exists()) {
                        //上级目录已存在，只需创建父目录
                        parentFile.mkdir();
                    } else {
                        //试图创建上层目录
                        parentFile.mkdirs();
                    }
                }

                // An existing file is accepted as is. If the directories could not be made,
                // createNewFile throws an IOException, which becomes a null result below.
                if (!file.exists() && !file.createNewFile()) {
                    String tag = "viceIdStoreDe";
                    String msg = "n not create dest file, path=ca";
                    Logger.logInfo(tag.substring(11).concat(tag.substring(0, 11)),
                            msg.substring(29).concat(msg.substring(0, 29)) + path);
                } else {
                    destFile = file;
                }
            }
        } catch (Throwable e) {
            Logger.logInfo(decodeText("viceIdStoreDe"), decodeText("eate dest file error, path= cr") + path + decodeText(" =  e") + e);
        }

        return destFile;
    }

    private static String getFilePath(String fileName) {
        // The directory comes from CacheDirs for the current app key, so each app key has its own
        // ID files.
        String dir = CacheDirs.getDirectory(SdkContext.getAppKey());
        return dir + "/" + fileName;
    }

}
