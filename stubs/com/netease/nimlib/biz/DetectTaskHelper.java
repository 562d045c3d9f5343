// Stand-in for com.netease.nimlib.biz.DetectTaskHelper of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import java.util.HashMap;

public class DetectTaskHelper {

    public static void startDetectTask(HashMap<String, Object> taskParams) {
    }
}
