// Stand-in for com.netease.nimlib.apm.listener.EventListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.listener;

public class EventListener {
}
