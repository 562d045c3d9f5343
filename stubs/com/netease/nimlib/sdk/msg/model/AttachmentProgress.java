// Stand-in for com.netease.nimlib.sdk.msg.model.AttachmentProgress of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.msg.model;

public class AttachmentProgress {

    public AttachmentProgress(String sessionId, long uuid, long progress) {
    }
}
