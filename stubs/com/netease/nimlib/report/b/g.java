// Stand-in for com.netease.nimlib.report.b.g of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.report.b;

public class g {
    public static Object d;
}
