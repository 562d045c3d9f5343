// Stand-in for com.netease.share.media.AudioRecordListener of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.share.media;

public class AudioRecordListener {

    public void onInfo(int sessionId, int stopReason, int reportedDuration) {
    }
}
