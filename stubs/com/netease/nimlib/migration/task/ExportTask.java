// Stand-in for com.netease.nimlib.migration.task.ExportTask of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.migration.task;

import com.netease.nimlib.request.MigrationRequest;
import com.netease.nimlib.sdk.migration.processor.IMsgExportProcessor;
import java.util.HashMap;

public class ExportTask {

    public ExportTask(IMsgExportProcessor processor, MigrationRequest request, HashMap<String, Object> extendParam, String filePath, boolean resumeBreakText) {
    }
}
