// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ai.constant.AIChunkChannel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ai.constant;

public class AIChunkChannel {
    public static Object OTHER;
    public static Object P2P;
    public static Object SUPER_TEAM;
    public static Object TEAM;
}
