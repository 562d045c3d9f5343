// Stand-in for com.netease.nimlib.ipc.IpcSender of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc;

import android.os.Parcelable;
import com.netease.nimlib.report.extension.LbsEventExtension;
import com.netease.nimlib.report.model.ReceiveEventModel;
import com.netease.nimlib.report.model.SendEventModel;

public class IpcSender {

    public static void send(String frame) {
    }

    /** Hands a received frame to the UI process; this stand-in runs in one process, so nothing is sent. */
    public static void send(com.netease.nimlib.biz.e.BizPacket.Frame frame) {
    }

    public static void send(SendEventModel sendEventModel) {
    }

    public static void send(LbsEventExtension lbsEventExtension) {
    }

    public static void send(Parcelable pushState) {
    }

    public static void sendEvent(String string) {
    }

    public static void sendEventJson(Object object) {
    }

    public static void sendLoginEvent(ReceiveEventModel eventModelCopy) {
    }
}
