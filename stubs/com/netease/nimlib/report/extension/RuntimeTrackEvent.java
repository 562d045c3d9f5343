// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.RuntimeTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.report.constant.RuntimeTrackInfo;

public class RuntimeTrackEvent extends com.netease.nimlib.report.extension.SessionExtension {

    public static com.netease.nimlib.report.extension.RuntimeTrackEvent create(RuntimeTrackInfo reporttrack, String state, String size, String seessionId) {
        return null;
    }
}
