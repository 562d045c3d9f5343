// Stand-in for com.netease.nimlib.log.LogArchiver of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.log;

// Packs the SDK's log files for upload to NetEase's log service. There is no such service here,
// so no archive is made: null, which the caller takes as "nothing to upload".
public class LogArchiver {

    public static String zipLogFiles(boolean bValue) {
        return null;
    }
}
