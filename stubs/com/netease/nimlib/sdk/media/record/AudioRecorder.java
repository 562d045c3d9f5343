// draft: generated from the call sites
// Stand-in for com.netease.nimlib.sdk.media.record.AudioRecorder of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.sdk.media.record;

public class AudioRecorder {

    public void completeRecord(boolean cancel) {
    }

    public void destroyAudioRecorder() {
    }

    public void handleEndRecord(boolean bValue, int maxDuration) {
    }
}
