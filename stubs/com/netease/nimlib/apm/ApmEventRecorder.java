// Stand-in for com.netease.nimlib.apm.ApmEventRecorder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.apm;

import com.netease.nimlib.report.model.ReceiveEventModel;

public class ApmEventRecorder {

    public static void recordEvent(String string, ReceiveEventModel model) {
    }
}
