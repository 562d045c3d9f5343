// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ai.constant.AIStreamStatus of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ai.constant;

public class AIStreamStatus {
    public static Object ACTIVE_RUNNING;
}
