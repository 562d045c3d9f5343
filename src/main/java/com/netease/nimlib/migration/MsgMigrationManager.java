package com.netease.nimlib.migration;

import android.os.Handler;

import com.netease.nimlib.migration.task.ExportTask;
import com.netease.nimlib.migration.task.ImportTask;
import com.netease.nimlib.migration.task.MigrationTask;
import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import com.netease.nimlib.sdk.migration.processor.IMsgImportProcessor;
import com.netease.nimlib.thread.ThreadHandlers;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public class MsgMigrationManager {

    /**
     * Keyed by request id; a new task for the same id replaces the old entry without cancelling
     * it.
     */
    private ConcurrentHashMap<Integer, MigrationTask> tasks = new ConcurrentHashMap<>();

    private Handler handler;

    public static MsgMigrationManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private MsgMigrationManager() {
        ThreadHandlers messageThreadEngine = ThreadHandlers.getInstance();
        // All tasks run on the alternate handler of ThreadHandlers, in posting order.
        handler = messageThreadEngine.getAltHandler();
    }

    /**
     * Queues an export task for the request, unless the task rejects the start.
     *
     * @param processor Export data processor
     * @param request   {@link MigrationRequest}
     */
    public void startExport(IMsgExportProcessor processor, MigrationRequest request,
                            HashMap<String, Object> extendParam, String filePath, boolean resumeBreakText) {
        MigrationTask exportTask = new ExportTask(processor, request, extendParam, filePath, resumeBreakText);
        // A rejected task is neither stored nor posted, so cancelTask for that request finds
        // nothing.
        if (exportTask.isCancelled()) {
            return;
        }
        tasks.put(request.getId(), exportTask);
        handler.post(exportTask);
    }

    /**
     * Queues an import task for the request, unless the task rejects the start.
     *
     * @param request   {@link MigrationRequest}
     * @param processor Import data processor
     */
    public void startImport(MigrationRequest request, IMsgImportProcessor processor, boolean resumeBreakText) {
        MigrationTask importTask = new ImportTask(request, processor, resumeBreakText);
        if (importTask.isCancelled()) {
            return;
        }
        tasks.put(request.getId(), importTask);
        handler.post(importTask);
    }

    /**
     * Removes and cancels the task of the request
     */
    public void cancelTask(MigrationRequest request) {
        MigrationTask task = removeTask(request);
        if (task != null) {
            task.cancel();
        }
    }

    /**
     * Posts the runnable to the migration handler
     */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Also drops the task from the handler queue if it has not started; a running task is only
     * removed from the map.
     */
    public MigrationTask removeTask(MigrationRequest request) {
        MigrationTask task = tasks.remove(request.getId());
        if (task != null) {
            handler.removeCallbacks(task);
        }
        return task;
    }

    /**
     * The instance is created when this holder class is first loaded, which the JVM keeps
     * thread-safe.
     */
    public static class SingletonHolder {
        private static final MsgMigrationManager INSTANCE = new MsgMigrationManager();

        public static MsgMigrationManager getInstance() {
            return INSTANCE;
        }
    }
}
