// Stand-in for com.netease.nimlib.log.LogWs of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

// The SDK's live log channel to NetEase's log service: there is none here, so a line sent is
// dropped (the line is already in the log file).
public class LogWs {

    public static void sendLog(String line) {
    }
}
