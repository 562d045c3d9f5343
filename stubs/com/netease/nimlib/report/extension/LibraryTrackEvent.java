// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.LibraryTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.ReportConfig;

public class LibraryTrackEvent extends com.netease.nimlib.report.extension.FrameExtension {

    public static com.netease.nimlib.report.extension.LibraryTrackEvent create(ReportConfig config, String libraryName, String appKey, String description) {
        return null;
    }
}
