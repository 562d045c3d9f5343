/*
 * Caps a video recording at one minute. On each chronometer tick it measures elapsed realtime
 * since the chronometer's base, and once that reaches 60000 ms while the worker thread's recording
 * flag is set, it calls resetRecording on the fragment and logs the stop.
 */
package app.videoupload;

import android.os.SystemClock;
import android.widget.Chronometer;

import app.config13.Logger2;

public final class RecordChronometerListener implements Chronometer.OnChronometerTickListener {
    public final VideoRecordUploadFragment owner;

    public RecordChronometerListener(VideoRecordUploadFragment videoRecordUploadFragment) {
        this.owner = videoRecordUploadFragment;
    }

    @Override
    public final void onChronometerTick(Chronometer chronometer) {
        int i = VideoRecordUploadFragment.DEFAULT_FLAG;
        // stop a running recording once it reaches one minute
        if (SystemClock.elapsedRealtime() - chronometer.getBase() < 60000L || !this.owner.getWorkerThread().recording.get()) {
            return;
        }
        this.owner.resetRecording();
        String stringFromPaths = Logger2.logTag;
        Logger2.logInfo("Vi".concat("deoRecordUploadFragment"), "ma".concat("x record 60"));
    }
}
