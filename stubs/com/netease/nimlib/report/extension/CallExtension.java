// Stand-in for com.netease.nimlib.report.extension.CallExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class CallExtension extends com.netease.nimlib.report.extension.ReportExtension {
}
