// Stand-in for com.netease.nimlib.report.extension.DatabaseTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.DatabaseTrackInfo;

public class DatabaseTrackEvent extends com.netease.nimlib.report.extension.CallExtension {

    public DatabaseTrackEvent(DatabaseTrackInfo reporttrack, String scene, String message, String description) {
    }
}
