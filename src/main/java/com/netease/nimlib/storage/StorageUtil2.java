/*
 * Static entry points over the StoragePathManager singleton: init and the directory, root and
 * existing-file lookups are passed straight through. The write-path helpers get the path from the
 * manager and create its parent directories before returning it. getExternalStorageSize measures
 * the external storage directory. hasEnoughSpace measures the filesystem holding the SDK root.
 */
package com.netease.nimlib.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Pair;

import StringDecoder.StringDecoder;

import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.ReportSource;

import java.io.File;

/**
 * 存储管理类
 */
public class StorageUtil2 {

    /**
     * 检查并存储初始化所需的外存管理目录
     *
     * @param path - 外存path
     */
    public static void init(Context context, String path) {
        StoragePathManager.getInstance().init(context, path);
    }

    /**
     * 获去指定类型文件存储的路径(不带实例生成目录分离), 如果文件的路径不存在
     *
     * @param fileName - 文件名
     * @param fileType - 文件类型
     * @return 文件路径or ""
     */
    public static String getExistingFilePath(String fileName, StorageType2 fileType) {
        return StoragePathManager.getInstance().getExistingFilePath(fileName, fileType);
    }

    /**
     * @return 获去指定类型文件存储的路径(不带实例生成目录分离)
     */
    public static String getFilePath(String fileName, StorageType2 fileType) {
        // Unlike the manager's getFilePath, this also creates missing parent directories.
        return resolveWritePath(null, fileName, fileType, false);
    }

    /**
     * 获取指定类型文件的存储目录
     *
     * @param fileType - 文件类型
     * @return 存储目录路径
     */
    public static String getDirPath(StorageType2 fileType) {
        return StoragePathManager.getInstance().getDirPath(fileType);
    }

    /**
     * 获取文件写入路径(如果不存在会自动创建文件夹)
     *
     * @param context      - 上下文
     * @param absolutePath - 文件名
     * @param fileType     - 文件类型
     * @return 文件路径 or null
     */
    private static String resolveWritePath(final Context context,
                                           final String absolutePath,
                                           final StorageType2 fileType,
                                           boolean useExternal) {
        String writePath;
        // The manager joins root, type path and name here without checking that the file exists.
        writePath = StoragePathManager.getInstance().getFilePath(absolutePath, fileType);
        if (TextUtils.isEmpty(writePath)) {
            return null;
        }

        try {
            File file = new File(writePath);
            File parentFile = file.getParentFile();
            // The result of mkdirs is not checked, so the path is returned even when the directory
            // could not be made. Only a thrown error is reported and rethrown.
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
        } catch (Throwable e) {
            ReportHelper.trackFileEvent(ReportSource.STORAGE, writePath, StringDecoder.decode("mStorageUtil#getWritePath failed,fileName = Ni") + absolutePath + StringDecoder.decode("fileType = , ") + fileType + StringDecoder.decode("xception = ,e") + e);
            throw e;
        }
        return writePath;
    }

    /**
     * 获取外置sdcard 全部空间和可用空间
     * 获取外部空间的属性
     * <p>
     *
     * @return <first,second>  first:全部空间，second:可用空间，单位:byte 字节
     */
    public static Pair<Long, Long> getExternalStorageSize() {
        // Total is blockCount * blockSize and free is availableBlocks * blockSize. For example,
        // 4096-byte blocks and 1000000 blocks give 4096000000 bytes total.
        String path = Environment.getExternalStorageDirectory().getPath();
        StatFs statFs = new StatFs(path);
        long blockSize = statFs.getBlockSizeLong();//文件系统中每个磁盘块的大小，以字节为单位
        long blockCount = statFs.getBlockCountLong();//文件系统中磁盘块的总的结点块数目(包含了已经使用和未使用的磁盘块的结点数）
        long availableBlocks = statFs.getAvailableBlocksLong();//文件系统中未使用的磁盘块的块数
        Long total = blockCount * blockSize;
        Long available = blockSize * availableBlocks;
        return new Pair<>(total, available);
    }

    /**
     * 判断磁盘可用空间是否不小于规定值
     */
    public static boolean hasEnoughSpace(StorageType2 type) {
        // An unmounted external root returns false before anything is measured. Otherwise the free
        // bytes under cachePath, which are 0 if StatFs fails, must reach the type's required
        // space.
        if (!StoragePathManager.getInstance().isExternalStorageMounted()) {
            return false;
        }
        return (StoragePathManager.getInstance().getAvailableSize() >= type.getRequiredSpace());
    }

    /**
     * 获取文件写入路径(如果不存在会自动创建文件夹)
     *
     * @param context      - 上下文
     * @param absolutePath - 文件名
     * @param fileType     - 文件类型
     * @return 文件路径 or null
     */
    public static String getWritePath(final Context context, final String absolutePath, final StorageType2 fileType) {
        // Builds the same path and creates the same parent directories as getFilePath.
        return resolveWritePath(context, absolutePath, fileType, true);
    }

    /**
     * 返回当前存储系统的根目录
     */
    public static String getRootDir() {
        return StoragePathManager.getInstance().getRootPath();
    }
}
