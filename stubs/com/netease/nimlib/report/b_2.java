// Stand-in for com.netease.nimlib.report.b_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report;

public class b_2 {
}
