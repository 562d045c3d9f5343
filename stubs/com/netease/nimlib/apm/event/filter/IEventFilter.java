// Stand-in for com.netease.nimlib.apm.event.filter.IEventFilter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event.filter;

public class IEventFilter {
}
