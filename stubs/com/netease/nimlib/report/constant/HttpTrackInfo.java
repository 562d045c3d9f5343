// Stand-in for com.netease.nimlib.report.constant.HttpTrackInfo of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.constant;

public class HttpTrackInfo {
}
