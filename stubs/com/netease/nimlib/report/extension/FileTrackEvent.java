// Stand-in for com.netease.nimlib.report.extension.FileTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.ReportSource;

public class FileTrackEvent extends com.netease.nimlib.report.extension.EventExtension {

    public FileTrackEvent(ReportSource reportType, String key, String value) {
    }
}
