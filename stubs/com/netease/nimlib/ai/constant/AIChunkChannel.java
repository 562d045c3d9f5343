// Stand-in for com.netease.nimlib.ai.constant.AIChunkChannel of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the kind of session an AI stream chunk came through, set on the chunk as its status.
package com.netease.nimlib.ai.constant;

import com.netease.nimlib.ai.status.MessageStatus;

public class AIChunkChannel {
    public static final MessageStatus OTHER = new MessageStatus();
    public static final MessageStatus P2P = new MessageStatus();
    public static final MessageStatus SUPER_TEAM = new MessageStatus();
    public static final MessageStatus TEAM = new MessageStatus();
}
