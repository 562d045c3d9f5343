/*
 * Resolves and prepares the root cache directory that SDK storage paths are built from. init picks
 * the directory from the given path, the app cache directory or NIMUtil's default, and stores it
 * with a trailing slash in cachePath. It then creates one subdirectory per StorageType2 and a
 * marker file. Path lookups and space queries read cachePath afterwards, so init must run first;
 * isExternalStorageMounted dereferences cachePath whenever an external storage directory exists.
 */
package com.netease.nimlib.storage;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.report.ReportHelper;
import com.netease.nimlib.report.model.ReportSource;
import com.netease.nimlib.sdk.util.NIMUtil;

import java.io.File;
import java.io.IOException;

public class StoragePathManager {

    private static StoragePathManager instance;

    private Context context;

    /**
     * Root path ending in "/". It is null until an init succeeds, and a later init that finds no
     * usable directory keeps the earlier value.
     */
    private String cachePath = null;

    /**
     * 校验该sdcard是否可用的标志文件名称
     */
    protected static String markerFileName = "omedia.n".substring(6, 8).concat("omedia.n".substring(0, 6));

    private StoragePathManager() {

    }

    public synchronized static StoragePathManager getInstance() {
        if (instance == null) {
            instance = new StoragePathManager();
        }
        return instance;
    }

    /**
     * 创建标志文件
     */
    private void createMarkerFile(String path) {
        File markerFile = new File(path + "/" + markerFileName);
        try {
            if (!markerFile.exists()) {
                markerFile.createNewFile();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 检查SDCard上的相关目录是否存在,并创建
     */
    private void prepareStorage() {
        // A plain file at the root would block creating subdirectories, so it is deleted first.
        File file = new File(cachePath);
        if (file.exists() && !file.isDirectory()) {
            file.delete();
        }
        boolean mounted = true;
        for (StorageType2 type : StorageType2.values()) {
            // The non-short-circuit &= still tries every type after one fails. The marker file is
            // written only when all subdirectories exist.
            mounted &= ensureDirExists(cachePath + type.getPath());
        }
        if (mounted) {
            createMarkerFile(cachePath);
        }
    }

    /**
     * 获得外存可用容量
     */
    public long getAvailableSize() {
        return getAvailableBytes(cachePath);
    }

    /**
     * Free bytes are block size times available blocks, e.g. 4096 * 1000 = 4096000. Any StatFs
     * exception yields 0.
     */
    private long getAvailableBytes(String path) {
        try {
            StatFs fs = new StatFs(path);
            long blockSize = fs.getBlockSize();
            long availableBlocks = fs.getAvailableBlocks();
            return blockSize * availableBlocks;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 检查并存储初始化所需的外存管理目录
     *
     * @param path        - 路径
     */
    public void init(Context context, String path) {
        boolean isFilePath;
        this.context = context;
        // An empty path falls back to a subdirectory of the app cache directory. If getCacheDir is
        // null or throws, path stays empty.
        if (TextUtils.isEmpty(path)) {
            try {
                if (context.getCacheDir() != null) {
                    path = context.getCacheDir().getAbsolutePath() + "im//n".substring(3, 5).concat("im//n".substring(0, 3));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        try {
            if (!TextUtils.isEmpty(path)) {
                File targetFile = new File(path);
                if (!targetFile.exists()) {
                    // getParentFile is null for a single-segment relative path. The exception that
                    // follows lands in the catch below, which reports it and rethrows it.
                    if (targetFile.getParentFile().exists()) {
                        targetFile.mkdir();
                    } else {
                        targetFile.mkdirs();
                    }
                }
                // Only an existing entry that is not a regular file is accepted. mkdir and mkdirs
                // fail without throwing, and the path is then rejected.
                isFilePath = targetFile.exists() && !targetFile.isFile();
            } else {
                isFilePath = false;
            }

            if (isFilePath) {
                cachePath = path;
                // For example, "/sdcard/x" becomes "/sdcard/x/", so type paths can be appended
                // directly.
                if (!path.endsWith("/")) {
                    cachePath = path + "/";
                }
            }

            // The default is used only when no root has been set by this or an earlier init.
            if (TextUtils.isEmpty(cachePath)) {
                useDefaultCacheDir(context);
            }
            prepareStorage();
        } catch (Exception e) {
            ReportHelper.trackFileEvent(ReportSource.STORAGE, path,
                    "mExternalStorage#init failed,exception = Ni".substring(41, 43).concat("mExternalStorage#init failed,exception = Ni".substring(0, 41)) + e);
            throw e;
        }
    }

    /**
     * 获取文件的存储路径, 如果文件不存在则返回空字符串
     */
    public String getExistingFilePath(String fileName, StorageType2 fileType) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        return resolvePath(fileName, fileType, false, true);
    }

    /**
     * @return 外存是否挂载上了
     */
    public boolean isExternalStorageMounted() {
        // With no external storage directory the check passes. Only a root under the external
        // storage directory depends on the storage state; any other root counts as available.
        if (Environment.getExternalStorageDirectory() == null) {
            Logger.logDebug("mExternalStorageNi".substring(16, 18).concat("mExternalStorageNi".substring(0, 16)),
                    "SdkStorageReady Environment.getExternalStorageDirectory() == nullis".substring(65, 67)
                            .concat("SdkStorageReady Environment.getExternalStorageDirectory() == nullis".substring(0, 65)));
            return true;
        }

        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (cachePath.startsWith(path)) {
            // 使用的外置
            return Environment.getExternalStorageState().equals("untedmo".substring(5, 7).concat("untedmo".substring(0, 5)));
        }
        return true;
    }

    //使用默认缓存路径
    private void useDefaultCacheDir(Context context) {
        cachePath = NIMUtil.getNimDefaultCacheDir(context);
    }

    /**
     * 如果目录不存在，则创建目录
     */
    private boolean ensureDirExists(String dirPath) {
        File file = new File(dirPath);
        boolean mounted = file.exists();
        if (!mounted) {
            mounted = file.mkdirs();
        }
        return mounted;
    }

    /**
     * 获取文件的存储路径
     */
    public String getFilePath(String fileName, StorageType2 fileType) {
        return resolvePath(fileName, fileType, false, false);
    }

    /**
     * Appends fileName unless isFolder is set. With isGet, the result becomes "" unless the path
     * exists and is of the right kind: a directory for folders, a non-directory for files. For
     * example, root "/c/", type path "p/" and name "f" give "/c/p/f".
     */
    private String resolvePath(String fileName, StorageType2 fileType, boolean isFolder, boolean isGet) {
        String filePath;
        String storagePath = getDirPath(fileType);
        StringBuilder sb = new StringBuilder(storagePath);
        if (!isFolder) {
            sb.append(fileName);
        }
        filePath = sb.toString();

        File file = new File(filePath);
        if (isGet) {
            boolean isOK = file.exists() && ((isFolder && file.isDirectory()) || (!isFolder && !file.isDirectory()));
            if (!isOK) {
                filePath = "";
            }
        }
        return filePath;
    }

    /**
     * Plain concatenation with no separator added. Any slash between parts comes from cachePath's
     * trailing "/" and from getPath.
     */
    public String getDirPath(StorageType2 fileType) {
        String storagePath = cachePath;
        storagePath += fileType.getPath();

        return storagePath;
    }

    public String getRootPath() {
        return cachePath;
    }

}
