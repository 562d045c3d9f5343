// Stand-in for com.netease.nimlib.apm.event.listener.ReportResultListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm.event.listener;

public interface ReportResultListener {

    void onResult(int code, String response, Throwable exception);
}
