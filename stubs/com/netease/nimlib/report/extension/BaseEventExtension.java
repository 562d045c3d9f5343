// Stand-in for com.netease.nimlib.report.extension.BaseEventExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class BaseEventExtension extends com.netease.nimlib.report.extension.ReportExtension {
}
