// Stand-in for com.netease.nimlib.sdk.media.record.IAudioRecordCallback of the NetEase NIM IM SDK
// (not served by any registry): what an AudioRecorder reports about a recording.
package com.netease.nimlib.sdk.media.record;

import java.io.File;

public interface IAudioRecordCallback {
    void onRecordReady();

    void onRecordStart(File audioFile, RecordType recordType);

    void onRecordSuccess(File audioFile, long audioLength, RecordType recordType);

    void onRecordFail();

    void onRecordCancel();

    void onRecordReachedMaxTime(int maxTime);
}
