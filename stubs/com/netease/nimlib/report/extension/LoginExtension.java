// Stand-in for com.netease.nimlib.report.extension.LoginExtension of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.extension;

public class LoginExtension extends com.netease.nimlib.report.extension.ReportExtension {
}
