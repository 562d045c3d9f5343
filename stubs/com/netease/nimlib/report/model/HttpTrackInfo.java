// Stand-in for com.netease.nimlib.report.model.HttpTrackInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.model;

public class HttpTrackInfo extends com.netease.nimlib.report.constant.HttpTrackInfo {
    public static com.netease.nimlib.report.model.HttpTrackInfo GET;
    public static com.netease.nimlib.report.model.HttpTrackInfo POST;
}
