// Stand-in for com.netease.nimlib.report.model.RuntimeTrackInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class RuntimeTrackInfo extends com.netease.nimlib.report.constant.RuntimeTrackInfo {
    public static com.netease.nimlib.report.model.RuntimeTrackInfo CRASH;
}
