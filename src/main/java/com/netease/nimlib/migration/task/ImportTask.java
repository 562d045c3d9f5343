// Stand-in for com.netease.nimlib.migration.task.ImportTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
// It sits beside the project's MigrationTask, which it extends.
package com.netease.nimlib.migration.task;

import com.netease.nimlib.event2.MigrationRequest;
import com.netease.nimlib.sdk.migration.processor.IMsgImportProcessor;

/**
 * Imports the message history that an export left on NetEase's servers. With no NetEase server to
 * fetch it from, the task ends as the base ends a task without network: code 415.
 */
public class ImportTask extends MigrationTask {
    private final boolean resumeBreakText;

    public ImportTask(MigrationRequest request, IMsgImportProcessor processor, boolean resumeBreakText) {
        super(request, processor, "ImportTask", true);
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
