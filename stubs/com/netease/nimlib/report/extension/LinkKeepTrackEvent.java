// draft: generated from the call sites
// Stand-in for com.netease.nimlib.report.extension.LinkKeepTrackEvent of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

import com.netease.nimlib.push.net.lbs.LbsLink;

public class LinkKeepTrackEvent extends com.netease.nimlib.report.extension.LoginExtension {

    public static com.netease.nimlib.report.extension.LinkKeepTrackEvent create(Object object, LbsLink linkInfo, int errorCode, String description) {
        return null;
    }
}
