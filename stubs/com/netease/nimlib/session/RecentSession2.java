// Stand-in for com.netease.nimlib.session.RecentSession2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.session;

public class RecentSession2 {
}
