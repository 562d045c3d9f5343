/*
 * A playback listener that takes a VideoTranscoder through the end of a transcode. Once progress
 * passes 0.9, it arms a five-second timeout on the transcoder's main handler and rearms it on each
 * later report. postedTimeout keeps the pending runnable so it can be removed. onError receives
 * the output path: it marks the transcoder finished, cancels the timeout, rewrites the file
 * through replaceWithCompressed and releases the transcoder. onComplete posts follow-up work only
 * while isIdle is false.
 */
package app.transcode;


import app.config13.Logger2;

import app.listener3.PlaybackListener;

import app.live2.MatchWallAdapter;

import app.thread.HandlerPool;


import java.io.File;

import logtext.SwappedLog;

import textutil.SwappedText;

public final class TranscodeListener implements PlaybackListener {

    public final VideoTranscoder transcoder;

    private InvokeRunnable postedTimeout;

    public TranscodeListener(VideoTranscoder videoTranscoder) {
        this.transcoder = videoTranscoder;
    }

    @Override
    public final void onComplete() {
        String logTag = Logger2.TAG;
        SwappedLog.logSwapped("TranscodeEndon", 12, 14, "TranscodeEndon".substring(0, 12), "eq");
        VideoTranscoder videoTranscoder = this.transcoder;
        if (!videoTranscoder.isIdle) {
            HandlerPool.INSTANCE.postToThread(new MatchWallAdapter(videoTranscoder, 7), 2);
        }
    }

    @Override
    public final void onError(String outputPath) {
        String logTag = Logger2.TAG;
        SwappedLog.logSwapped("TranscodeCompletedon", 18, 20, "TranscodeCompletedon".substring(0, 18), "eq");
        VideoTranscoder videoTranscoder = this.transcoder;
        // Because finished is set first, any later onProgress call will not arm a new timeout.
        videoTranscoder.finished = true;
        if (postedTimeout != null) {
            videoTranscoder.mainHandler.removeCallbacks(postedTimeout);
        }
        File file = new File(outputPath);
        videoTranscoder.replaceWithCompressed(outputPath);
        // The size is logged in whole mebibytes. 1048576 bytes is 1 MiB, so a file of 2,500,000
        // bytes logs 2.
        Logger2.i("eq", "vi".concat("deo=") + outputPath + ", ".concat("size=") + file.length() / 1048576);
        videoTranscoder.release();
    }

    @Override
    public final void onProgress(float f) {
        String logTag = Logger2.TAG;
        StringBuilder sb = new StringBuilder();
        SwappedText.appendSwapped("TranscodeProgress progress:on", 27, 29, "TranscodeProgress progress:on".substring(0, 27), sb);
        Logger2.d("eq", sb.append(f).toString());
        // For example, reports of 0.91, 0.95 and 0.99 each replace the previous runnable, so the
        // timeout fires 5000 ms after the last report above 0.9.
        if (f > 0.9f) {
            VideoTranscoder videoTranscoder = this.transcoder;
            if (!videoTranscoder.finished) {
                CancelFlagSetter timeoutTask = videoTranscoder.timeoutTask;
                // The previous runnable is removed before a new one is posted, so at most one
                // timeout is pending.
                if (postedTimeout != null) {
                    videoTranscoder.mainHandler.removeCallbacks(postedTimeout);
                }
                postedTimeout = new InvokeRunnable(5, timeoutTask);
                videoTranscoder.mainHandler.postDelayed(postedTimeout, 5000L);
            }
        }
    }
}
