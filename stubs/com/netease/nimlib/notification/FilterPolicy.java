// Stand-in for com.netease.nimlib.notification.FilterPolicy of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.notification;

public class FilterPolicy {
}
