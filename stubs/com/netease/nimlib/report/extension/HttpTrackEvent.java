// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.HttpTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.HttpTrackInfo;

public class HttpTrackEvent extends com.netease.nimlib.report.extension.TrackExtension {

    public static com.netease.nimlib.report.extension.HttpTrackEvent create(HttpTrackInfo reportItem, String host, int statusCode, String message, String responseData, String description) {
        return null;
    }
}
