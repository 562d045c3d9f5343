// Stand-in for com.netease.nimlib.sdk.media.record.AudioRecorder of the NetEase NIM IM SDK (not
// served by any registry), with the members that the project calls. Plain: there is no microphone
// here, so a started recording reports that it is ready and then that it failed.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private boolean recording;

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public void startRecord() {
        callback.onRecordReady();
        callback.onRecordFail();
    }

    public boolean isRecording() {
        return recording;
    }

    /** Ends the recording; a cancelled one is reported as cancelled. */
    public void completeRecord(boolean cancel) {
        if (!recording) {
            return;
        }
        recording = false;
        if (cancel) {
            callback.onRecordCancel();
        } else {
            callback.onRecordFail();
        }
    }

    /** Ends a recording that reached its limit; nothing is being recorded here. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        recording = false;
    }

    public void destroyAudioRecorder() {
        recording = false;
    }
}
