/*
 * Base for export and import migration jobs. The constructor checks the network and storage and
 * picks a working file path, and either failure ends the task at once with a status code.
 * Subclasses do the work and report through reportProgress, onError and finish. cancel and finish
 * share the cancelled flag, so the request completes at most once and later errors are ignored.
 * When deleteOnFinish is set, the files listed in files are deleted on cancel or finish.
 */
package com.netease.nimlib.migration.task;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.StringBuilders;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.migration.MsgMigrationManager;
import com.netease.nimlib.storage.StorageType2;
import com.netease.nimlib.storage.StorageUtil2;
import com.netease.nimlib.util.NetworkUtils;
import com.netease.nimlib.util.TextUtil;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import com.netease.nimlib.sdk.migration.processor.IMsgMigrationProgress;

import java.io.File;
import java.util.ArrayList;

public abstract class MigrationTask implements Runnable {

    private Handler handler;

    private IMsgMigrationProgress progress;

    MigrationRequest task;

    long startTime;

    private boolean deleteOnFinish;


    /**
     * Static, so each constructor call replaces the tag that every task's onError logging uses.
     */
    private static String tag;

    static {
        int split = 16 - 2 % 16;
        String head = "sMigrationTaskAb".substring(0, split);
        tag = "sMigrationTaskAb".substring(split, 16).concat(head);
    }

    public MigrationTask(final MigrationRequest task, final IMsgMigrationProgress progress, String TAG, boolean deleteOnFinish) {

        MigrationTask.tag = TAG;
        this.task = task;
        this.deleteOnFinish = deleteOnFinish;

        // With no network the task finishes with code 415 and returns, leaving handler, progress
        // and dataFile unset.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(SdkContext.getContext());
        if (!networkAvailable) {
            finish(415);
            return;
        }

        int split;
        String dataPath;
        // An export processor gets the export file prefix and anything else gets the import
        // prefix; a generated id is appended to the prefix.
        if (progress instanceof IMsgExportProcessor) {
            split = 18 - 2 % 18;
            dataPath = "g_export_origin_ms";
        } else {
            split = 18 - 2 % 18;
            dataPath = "g_import_origin_ms";
        }
        String head = dataPath.substring(0, split);


        String fileName = StringBuilders.newBuilderWith(dataPath.substring(split, 18).concat(head))
                .append(TextUtil.generateId())
                .toString();

        String folderPath = StorageUtil2.getFilePath(fileName, StorageType2.DEFAULT);

        StorageType2 type2 = StorageType2.DEFAULT;
        boolean hasSpace = StorageUtil2.hasEnoughSpace(type2);
        // Insufficient space finishes the task with code -50, also before handler and progress are
        // set.
        if (!hasSpace) {
            finish(-50);
            return;
        }

        handler = new Handler(Looper.getMainLooper());
        this.progress = progress;
        dataFile = new File(folderPath);
        // Creates the parent folder so that dataFile itself can be created later.
        if (!dataFile.getParentFile().exists()) {
            dataFile.getParentFile().mkdirs();
        }
        // Records the working file so deleteFiles can remove it.
        files.add(dataFile);

    }

    public static IMsgMigrationProgress getProgress(final MigrationTask task) {
        return task.progress;
    }

    File dataFile;
    final ArrayList<File> files = new ArrayList<>();

    /**
     * Removes only files that exist, and only when deleteOnFinish was requested.
     */
    private void deleteFiles() {

        if (!deleteOnFinish) {
            return;
        }

        for (File file : files) {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Volatile, so a cancel on one thread is seen by the thread running the task.
     */
    volatile boolean cancelled = false;

    /**
     * Does not call task.finish() (the request's completion). It only blocks later finish() and onError() calls and removes
     * the files.
     */
    public void cancel() {
        cancelled = true;

        deleteFiles();
    }

    public void onError(Throwable throwable, String msg, int code) {


        // Ignored once the task is cancelled or finished; otherwise it logs, prints the stack
        // trace and finishes with the given code.
        if (cancelled) {
            return;
        }

        Logger.logWarning2(tag, msg, throwable);

        throwable.printStackTrace();

        finish(code);
    }

    public boolean isFileInvalid(File file) {
        // Treats null, missing and zero-length files as invalid.
        if (file == null || !file.exists() || file.length() <= 0) {
            return true;
        }

        return false;
    }


    public void reportProgress(final int current, final int total, boolean immediately) {

        // With immediately set, the listener is called on the current thread; otherwise the update
        // is posted to the main looper through handler.
        if (immediately) {
            progress.progressUpdate(current, total);
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                MigrationTask.getProgress(MigrationTask.this).progressUpdate(current, total);
            }
        });
    }


    public void finish(int code) {
        // Only the first call has any effect. It marks the task cancelled, deletes the files,
        // unregisters the request from MsgMigrationManager and completes the request with the
        // given code.
        if (cancelled) {
            return;
        }
        cancelled = true;

        deleteFiles();

        MsgMigrationManager.getInstance().removeTask(task);

        task.setStatusCode(code).finish();
    }


    public boolean isCancelled() {
        return cancelled;
    }


}
