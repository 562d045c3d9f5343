// Stand-in for com.netease.nimlib.migration.task.ImportTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.migration.task;

import com.netease.nimlib.request.MigrationRequest;
import com.netease.nimlib.sdk.migration.processor.IMsgImportProcessor;

public class ImportTask {

    public ImportTask(MigrationRequest request, IMsgImportProcessor processor, boolean resumeBreakText) {
    }
}
