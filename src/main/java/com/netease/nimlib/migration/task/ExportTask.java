// Stand-in for com.netease.nimlib.migration.task.ExportTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// It sits beside the project's MigrationTask, which it extends.
package com.netease.nimlib.migration.task;

import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;

import java.util.HashMap;

/**
 * Exports the message history to NetEase's servers for a later import. With no NetEase server to
 * upload to, the task ends as the base ends a task without network: code 415.
 */
public class ExportTask extends MigrationTask {
    private final HashMap<String, Object> extendParam;
    private final String filePath;
    private final boolean resumeBreakText;

    public ExportTask(IMsgExportProcessor processor, MigrationRequest request, HashMap<String, Object> extendParam, String filePath, boolean resumeBreakText) {
        super(request, processor, "ExportTask", true);
        this.extendParam = extendParam;
        this.filePath = filePath;
        this.resumeBreakText = resumeBreakText;
    }

    @Override
    public void run() {
        if (isCancelled()) {
            return;
        }
        finish(415);
    }
}
