/*
 * Keeps a copy of an account's database file at a backup path and brings it back when needed.
 * mergeTempBackup first moves any existing backup aside to a temp path, then copies the live file
 * over. If the copy succeeds the temp file is deleted; otherwise the temp file is renamed back
 * into place. backupAsync and backup both reach the copy through doBackup, which calls the api's
 * finish step once the copy is done. restore moves the backup, or failing that the temp file, back
 * over the database file.
 */
package com.netease.nimlib.database;

import android.content.Context;

import app.thumbnail.CommonUtils;
import util.StringBuilders;

import com.netease.nimlib.database.sql.AbstractDatabase;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.net.file.FileUtils;
import com.netease.nimlib.thread.ThreadHandlers;

import java.io.File;

/**
 * 数据库备份工具类
 */
public class DatabaseBackupUtils {
    /**
     * Tag for the verbose log in mergeTempBackup and the info logs in restore.
     */
    private static final String TAG = CommonUtils.decodeText("tabaseBackupUtilsDa");


    /**
     * Returns true as soon as the task is posted to the named handler, not when the copy succeeds.
     * DatabaseManager reads true as "doBackup will call finish", so it does not call finish
     * itself.
     */
    public static boolean backupAsync(final Context context, String accountId, DatabaseApi api) {
        ThreadHandlers.getInstance().getHandler("GTA".substring(1, 3).concat("GTA".substring(0, 1))).post(new Runnable() {
            @Override
            public void run() {
                doBackup(context, accountId, api);
            }
        });
        return true;
    }

    /**
     * Runs on the caller's thread. Any Throwable from the copy or from finish is caught and
     * logged, so a throwing copy skips finish, and nothing reaches the caller.
     */
    private static void doBackup(Context context, String accountId, DatabaseApi api) {
        try {
            boolean execResult = mergeTempBackup(context, accountId);
            Logger.logInfo("db".substring(2, 2).concat("db".substring(0, 2)), String.format("ckup database %s succeed: %sba".substring(28, 30).concat("ckup database %s succeed: %sba".substring(0, 28)), accountId, execResult));
            // The finish step comes after the copy so it does not change the file while it is
            // being copied. That is why DatabaseManager hands finish over to this method.
            if (api.shouldFinish()) {
                api.finish();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            Logger.logWarning2("tabaseBackupUtilsDa".substring(17, 19).concat("tabaseBackupUtilsDa".substring(0, 17)), "Backup Exception:do".substring(17, 19).concat("Backup Exception:do".substring(0, 17)) + t, t);
        }
    }

    /**
     * The three paths come from getDbPath on accountId: the database itself, a backup name made by
     * adding one suffix, and a temp name made by adding a second suffix to the backup name. The
     * method returns false without touching any file when the database is missing. It returns true
     * only when the copy reports a positive count.
     */
    private static boolean mergeTempBackup(Context context, String accountId) {
        String accountDbPath = AbstractDatabase.getDbPath(context, accountId);
        String backupDbPath = AbstractDatabase.getDbPath(context, StringBuilders.create(accountId).append(CommonUtils.decodeText("ak.b")).toString());
        String tempDbPath = AbstractDatabase.getDbPath(context, StringBuilders.create(accountId).append(CommonUtils.decodeText("ak.b")).append(CommonUtils.decodeText("mp.t")).toString());

        File accountDbFile = new File(accountDbPath);
        File backupDbFile = new File(backupDbPath);
        File tempDbFile = new File(tempDbPath);

        if (!accountDbFile.exists()) {
            return false;
        }

        // The previous backup is kept as the temp file so that a failed copy can fall back to it
        // instead of leaving no backup.
        if (backupDbFile.exists()) {
            // 备份文件移动到临时文件
            if (tempDbFile.exists()) {
                // A stale temp file is cleared so the rename of the backup can take its place.
                tempDbFile.delete();
            }
            FileUtils.renameFile(backupDbPath, tempDbPath);
            tempDbFile = new File(tempDbPath);
        }

        // 执行备份文件
        long copyCount = FileUtils.copyFileWithTimeout(accountDbPath, backupDbPath, 60 * 1000);
        // A count of zero is handled like any negative result, as a failure, and the rollback
        // below runs.
        if (copyCount > 0) {
            // 备份成功 删除临时文件
            FileUtils.deleteFile(tempDbPath);
        } else {
            // -100 表示超时
            if (copyCount == -100L) {
                Logger.logVerbose(TAG, String.format(CommonUtils.decodeText("Backup timeout: %sdo"), accountId));
            }
            // 失败或超时，尝试恢复文件
            FileUtils.deleteFile(backupDbPath);
            if (tempDbFile.exists()) {
                FileUtils.renameFile(tempDbPath, backupDbPath);
            }
        }
        return copyCount > 0 ? true : false;
    }

    /**
     * Synchronous form of backupAsync. It runs the same copy and finish step on the calling thread
     * and returns nothing.
     */
    public static void backup(Context context, String accountId, DatabaseApi api) {
        DatabaseBackupUtils.doBackup(context, accountId, api);
    }

    /**
     * The accountId here is resolved through getDbPath like any name; DatabaseManager passes a
     * database path from buildPath. It returns false when neither file exists. It tries the backup
     * first and the temp file second. Each attempt deletes the current database file before
     * renaming, so the file at the database path is replaced even when the rename fails.
     */
    public static boolean restore(Context context, String accountId) {
        String accountDbPath = AbstractDatabase.getDbPath(context, accountId);
        String backupDbPath = AbstractDatabase.getDbPath(context, StringBuilders.create(accountId).append(CommonUtils.decodeText("ak.b")).toString());
        String tempDbPath = AbstractDatabase.getDbPath(context, StringBuilders.create(accountId).append(CommonUtils.decodeText("ak.b")).append(CommonUtils.decodeText("mp.t")).toString());

        File accountDbFile = new File(accountDbPath);
        File backupDbFile = new File(backupDbPath);
        File tempDbFile = new File(tempDbPath);

        if (!backupDbFile.exists() && !tempDbFile.exists()) {
            Logger.logInfo(TAG, CommonUtils.decodeText("store false: dbBackupFile or dbTempFile not existre"));
            return false;
        }

        boolean res = false;

        // The backup is preferred because the temp file only holds the older copy that was moved
        // aside while a newer copy ran.
        if (backupDbFile.exists()) {
            // 删除破损的db文件
            res = moveFile(accountDbPath, backupDbPath);
            Logger.logInfo(TAG, String.format(CommonUtils.decodeText("store dbBackupFile: %sre"), res));

            if (res)
                return true;
        }

        if (tempDbFile.exists()) {
             res = moveFile(accountDbPath, tempDbPath);
            Logger.logInfo(TAG, String.format(CommonUtils.decodeText("store dbTempFile: %sre"), res));
            if (res) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes the backup and temp files and leaves the database file in place.
     */
    public static void deleteBackup(Context context, String accountId) {
        String accountDbPath = AbstractDatabase.getDbPath(context, accountId);
        String backupDbPath = AbstractDatabase.getDbPath(context, accountId + CommonUtils.decodeText("ak.b"));
        String tempDbPath = AbstractDatabase.getDbPath(context, StringBuilders.create(accountId).append(CommonUtils.decodeText("ak.b")).append(CommonUtils.decodeText("mp.t")).toString());

        FileUtils.deleteFile(backupDbPath);
        FileUtils.deleteFile(tempDbPath);
    }

    /**
     * The parameters run destination first, then source. The destination is deleted so the rename
     * has a free target, and the rename result is returned.
     */
    private static boolean moveFile(String dstPath, String srcPath) {
        FileUtils.deleteFile(dstPath);
        return FileUtils.renameFile(srcPath, dstPath);
    }
}
