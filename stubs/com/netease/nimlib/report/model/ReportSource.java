// Stand-in for com.netease.nimlib.report.model.ReportSource of the NetEase NIM IM SDK (not served by any registry):
// the source that an SDK event report names (file, storage, ...), with the members that the project calls.
package com.netease.nimlib.report.model;

public class ReportSource extends com.netease.nimlib.report.constant.ReportSource {
    public static final ReportSource BITMAP_SAVE = new ReportSource("bitmap_save");
    public static final ReportSource DEFAULT = new ReportSource("default");
    public static final ReportSource FILE = new ReportSource("file");
    public static final ReportSource FILE_COPY = new ReportSource("file_copy");
    public static final ReportSource FILE_CREATE = new ReportSource("file_create");
    public static final ReportSource FILE_DELETE = new ReportSource("file_delete");
    public static final ReportSource FILE_RENAME = new ReportSource("file_rename");
    public static final ReportSource STORAGE = new ReportSource("storage");

    private final String name;

    private ReportSource(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
