// Stand-in for com.netease.nimlib.biz.DetectTaskStarter of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.biz;

import java.util.HashMap;

public class DetectTaskStarter {

    public static void start(HashMap<String, Object> taskParams) {
    }
}
