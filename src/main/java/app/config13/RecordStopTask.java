/*
 * Stops a MediaRecorder held by an AudioRecorder2 and reports the result through the owner's
 * mainHandler. With isRelease set, the stop is silent. Otherwise, success posts an AudioInfoTask,
 * a missing output file posts ActionRunnable code 6, and an exception posts IndexedErrorTask code
 * 3.
 */
package app.config13;

import android.media.MediaRecorder;
import android.os.Handler;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callbacks.ActionRunnable;
import tasks.IndexedErrorTask;

/**
 * Runnable that stops an active recording.
 */
public final class RecordStopTask implements  Runnable{

    public final AudioRecorder2 audioRecorder;
    /**
     * True when stopping as part of releasing the recorder; it suppresses every UI notification.
     */
    public final boolean isRelease;

    public RecordStopTask(AudioRecorder2 audioRecorder, final boolean isRelease) {
        this.audioRecorder = audioRecorder;
        this.isRelease = isRelease;
    }

    @Override
    public final void run() {
        final boolean isRelease = this.isRelease;
        final AudioRecorder2 owner = this.audioRecorder;
        final Handler mainHandler = owner.mainHandler;
        final AtomicBoolean recordingFlag = owner.recording;

        try {
            // When nothing is recording, the body is skipped and only the release in finally runs.
            if (recordingFlag.get()) {
                String logTag = Logger.logTag;
                Logger.logDebug("Aa" + "cAudioRecorder", "st" + "opRecording isRelease=" + isRelease);
                long audioEndTime = System.currentTimeMillis();
                // Time elapsed since recording began: a start at 10,000 ms and a stop at 14,500 ms
                // give 4,500 ms, which is passed to AudioInfoTask.
                long durationMs = audioEndTime - owner.startTime.get();

                final MediaRecorder recorder = owner.recorder;
                if (recorder != null) {
                    recorder.stop();
                    recorder.reset();
                }

                recordingFlag.set(false);
                // Stop the timer
                owner.stopTicker();

                if (!isRelease) {
                    // Success: Provide audio info to UI
                    File outputFile = owner.outputFile;
                    if (outputFile != null) {
                        // Results are posted to mainHandler rather than delivered on this thread.
                        mainHandler.post(new AudioInfoTask(durationMs, outputFile, owner));
                    } else {
                        // No output file
                        mainHandler.post(new ActionRunnable(owner, 6));
                    }
                }
            }
        } catch (Exception e) {
            String logTag = Logger.logTag;
            Logger.logError("Aa" + "cAudioRecorder", "st" + "opRecording error: " + e);

            if (!isRelease) {
                // Error: Notify UI
                mainHandler.post(new IndexedErrorTask(3, owner, e));
            }
        } finally {
            // Runs after every outcome (stop, error, release)
            owner.release();
        }
    }
}
