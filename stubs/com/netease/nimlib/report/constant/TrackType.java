// Stand-in for com.netease.nimlib.report.constant.TrackType of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class TrackType {
    public static com.netease.nimlib.report.constant.TrackType ASYNC;
    public static com.netease.nimlib.report.constant.TrackType SYNC;
}
