/*
 * Plays the first matching track of a media source: MediaCodec decodes it on a dedicated handler
 * thread and the PCM output goes to an AudioTrack, with optional replays from the start. start
 * posts playLoop to that thread. playLoop holds the extractor, decoder and track until
 * releaseResources frees them and, if a stop came in meanwhile, quits the thread. Other threads
 * stop playback through the volatile stopRequested flag, which the decode loop polls. stopPending
 * marks a stop that must also end the thread once resources are free.
 */
package app.player.audio;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import app.media.source.MediaSource;
import app.thumbnail.CommonUtils;

import codec.BindingTagValidator;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioPlaybackThread {
    public final AudioPlayer owner;
    public final CallAnimHost handlerThread;
    /**
     * Volatile so that a write from another thread is seen by the loop running on the handler
     * thread.
     */
    public volatile boolean stopRequested;
    /**
     * Set by stop while playback runs; it makes releaseResources quit the thread and keeps the
     * posted task from clearing stopRequested.
     */
    public boolean stopPending;
    /**
     * True from start until releaseResources; stop uses it to decide between flagging the loop and
     * quitting the thread at once.
     */
    public boolean running;
    /**
     * Each of these three is kept only so releaseResources can free it; it is null whenever no
     * playback holds one.
     */
    public MediaExtractor extractor;
    public AudioTrack audioTrack;
    public MediaCodec decoder;

    public AudioPlaybackThread(AudioPlayer player) {
        this.owner = player;
        this.handlerThread = new CallAnimHost();
    }

    /**
     * Runs on the handler thread. Every return calls releaseResources. Exceptions from setSource,
     * codec creation or the channel switch propagate to the task posted by start, which catches
     * them and releases.
     */
    public static final void playLoop(AudioPlaybackThread audioPlaybackThread, MediaSource source) throws IOException {
        boolean debug = BindingTagValidator.debug;
        MediaExtractor extractor = new MediaExtractor();
        source.setSource(extractor);
        // Stored before the track search so that the early returns below still free it.
        audioPlaybackThread.extractor = extractor;

        int trackCount = extractor.getTrackCount();
        int trackIndex = 0;
        // Linear scan: trackIndex stops at the first track whose mime starts with the fixed
        // prefix, or becomes -1 when none does.
        while (true) {
            if (trackIndex >= trackCount) {
                trackIndex = -1;
                break;
            }
            MediaFormat format = extractor.getTrackFormat(trackIndex);
            String mime = format.getString(CommonUtils.decodeText("memi"));
            // A missing key would give null, so it is replaced before startsWith is called.
            if (mime == null) mime = CommonUtils.decodeText("");
            if (mime.startsWith(CommonUtils.decodeText("dio/au"))) {
                CommonUtils.decodeText("imPlayer.MediaUtilAn");
                CommonUtils.decodeText("tractor selected track Ex");
                CommonUtils.decodeText(" (");
                CommonUtils.decodeText(" ):");
                format.toString();
                break;
            }
            trackIndex++;
        }
        // No matching track: resources are freed and the method returns without throwing.
        if (trackIndex < 0) {
            ("An").concat("imPlayer.AudioPlayer");
            ("ca").concat("nnot find audio track");
            audioPlaybackThread.releaseResources();
            return;
        }
        // After selection, readSampleData returns samples of this track only.
        extractor.selectTrack(trackIndex);
        MediaFormat format2 = extractor.getTrackFormat(trackIndex);
        String mime2 = format2.getString(CommonUtils.decodeText("memi"));
        if (mime2 == null) mime2 = CommonUtils.decodeText("");
        CommonUtils.decodeText("imPlayer.AudioPlayerAn");
        CommonUtils.decodeText("dio mime=au");
        // An unsupported mime ends playback the same way, before any decoder exists.
        if (!BindingTagValidator.AudioProfileHolder.isSupported(mime2)) {
            CommonUtils.decodeText("imPlayer.AudioPlayerAn");
            CommonUtils.decodeText("me=mi");
            CommonUtils.decodeText("ot support n");
            audioPlaybackThread.releaseResources();
            return;
        }
        MediaCodec codec2 = MediaCodec.createDecoderByType(mime2);
        codec2.configure(format2, null, null, 0);
        codec2.start();
        // Stored only after start succeeds, so releaseResources stops and releases a running
        // decoder.
        audioPlaybackThread.decoder = codec2;
        // The array forms of the codec buffers are used; cob is refetched when the codec reports
        // that its output buffers changed.
        ByteBuffer[] cib = codec2.getInputBuffers();
        ByteBuffer[] cob = codec2.getOutputBuffers();
        MediaCodec.BufferInfo bi = new MediaCodec.BufferInfo();
        int sampleRateVal = format2.getInteger(CommonUtils.decodeText("mple-ratesa"));
        int channelCountVal = format2.getInteger(CommonUtils.decodeText("annel-countch"));
        int channelConfigVal;
        // Channel counts 1 to 7 each map to a fixed channel configuration for AudioTrack; for
        // example, 2 channels give 12. Any other count throws, and the task in start catches that
        // and frees resources.
        switch (channelCountVal) {
            case 1:
                channelConfigVal = 2;
                break;
            case 2:
                channelConfigVal = 12;
                break;
            case 3:
                channelConfigVal = 28;
                break;
            case 4:
                channelConfigVal = 204;
                break;
            case 5:
                channelConfigVal = 220;
                break;
            case 6:
                channelConfigVal = 252;
                break;
            case 7:
                channelConfigVal = 1276;
                break;
            default:
                throw new RuntimeException(("Un").concat("supported channel count: ") + channelCountVal);
        }
        int encoding = 2;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRateVal, channelConfigVal, encoding);
        // The buffer size is the minimum reported for this rate, channel configuration and
        // encoding. The track is stored before the state check so that releaseResources frees it
        // on failure.
        AudioTrack at = new AudioTrack(3, sampleRateVal, channelConfigVal, encoding, minBufferSize, 1);
        audioPlaybackThread.audioTrack = at;
        // Any state other than 1 ends playback after resources are freed.
        if (at.getState() != 1) {
            audioPlaybackThread.releaseResources();
            CommonUtils.decodeText("imPlayer.AudioPlayerAn");
            CommonUtils.decodeText("it audio track failurein");
            return;
        }
        at.play();
        // Stops input feeding once the end-of-input buffer is queued; a loop restart clears it.
        boolean inputEnded = false;
        while (true) {
            // Checked once per iteration; a stop leaves the loop and falls through to
            // releaseResources.
            if (audioPlaybackThread.stopRequested) break;
            int outIdx;
            int inIdx;
            if (!inputEnded) {
                // Waits up to 1000 microseconds for a free input buffer; a negative index just
                // skips feeding on this pass.
                inIdx = codec2.dequeueInputBuffer(1000L);
                if (inIdx >= 0) {
                    ByteBuffer ib = cib[inIdx];
                    ib.clear();
                    int read = extractor.readSampleData(ib, 0);
                    if (read < 0) {
                        // Once the extractor runs dry, an empty buffer with flag 4 is queued, so
                        // the codec later emits output carrying flag 4, which the end check below
                        // looks for.
                        codec2.queueInputBuffer(inIdx, 0, 0, 0L, 4);
                        inputEnded = true;
                    } else {
                        // Every sample is queued with time 0, and decoded output is written to the
                        // track in the order it arrives.
                        codec2.queueInputBuffer(inIdx, 0, read, 0L, 0);
                        extractor.advance();
                    }
                }
            }
            // Non-blocking poll; negative results other than the buffers-changed code are ignored.
            outIdx = codec2.dequeueOutputBuffer(bi, 0L);
            if (outIdx == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                cob = codec2.getOutputBuffers();
            }
            if (outIdx >= 0) {
                ByteBuffer ob = cob[outIdx];
                // Copies bi.size bytes into a new array and writes them to the track; the buffer
                // goes back to the codec only after the write.
                byte[] chunk = new byte[bi.size];
                ob.get(chunk);
                ob.clear();
                at.write(chunk, 0, bi.size);
                codec2.releaseOutputBuffer(outIdx, false);
            }
            // end of stream: loop from the start while repeats remain
            if (inputEnded && (bi.flags & 4) != 0) {
                // Example: with loopsRemaining 3, the first end of stream goes 3 to 2 and
                // restarts, the second goes 2 to 1 and restarts, the third goes 1 to 0 and
                // finishes, so the track plays three times. With 0 or 1 it plays once.
                audioPlaybackThread.loopsRemaining--;
                if (audioPlaybackThread.loopsRemaining > 0) {
                    ("An").concat("imPlayer.AudioPlayer");
                    ("Re").concat("ached EOS, looping -> playLoop");
                    // Seeks to time 0, then flushes the codec so that no buffered input or output
                    // from the previous pass mixes with the restart.
                    extractor.seekTo(0L, 2);
                    codec2.flush();
                    inputEnded = false;
                    continue;
                } else {
                    ("An").concat("imPlayer.AudioPlayer");
                    ("de").concat("code finish");
                    audioPlaybackThread.releaseResources();
                    break;
                }
            }
        }
        // Also reached after the finish branch; the fields are null by then, so the second call
        // only resets running and may quit the thread again.
        audioPlaybackThread.releaseResources();
    }

    /**
     * Decremented at each end of stream; playback restarts while the result stays above 0.
     */
    public int loopsRemaining;

    /**
     * Acts only while the owner's stopping flag is set. It drops queued work, asks the handler
     * thread to quit, and clears host.thread but not host.handler.
     */
    public final void quitThread() {
        if (this.owner.stopping) {
            String tagHead = "imPlayer.AudioPlayerAn".substring(0, 20);
            "imPlayer.AudioPlayerAn".substring(20, 22).concat(tagHead);
            String eventHead = "stroyThreadde".substring(0, 11);
            "stroyThreadde".substring(11, 13).concat(eventHead);
            CallAnimHost host = this.handlerThread;
            Handler handler = host.handler;
            if (handler != null) {
                // A null token removes every pending post, including a playLoop that has not
                // started yet.
                handler.removeCallbacksAndMessages(null);
            }
            HandlerThread thread = host.thread;
            if (thread != null) {
                // quitSafely lets messages that are already due finish before the looper stops.
                thread.quitSafely();
            }
            host.thread = null;
        }
    }

    /**
     * Frees the decoder, extractor and track in that order and nulls each field, so repeated calls
     * from playLoop and from the error handler are harmless. A failed decoder stop or release is
     * swallowed on its own, so release still runs after a failed stop. Any other throwable skips
     * the remaining frees, but running is still reset.
     */
    public final void releaseResources() {
        try {
            if (this.decoder != null) {
                try {
                    this.decoder.stop();
                } catch (RuntimeException e) {
                    e.toString();
                }
                try {
                    this.decoder.release();
                } catch (RuntimeException e) {
                    e.toString();
                }
            }
            this.decoder = null;
            if (this.extractor != null) {
                this.extractor.release();
            }
            this.extractor = null;
            if (this.audioTrack != null) {
                // pause and flush discard queued audio first, so stop does not play out what is
                // left in the buffer.
                this.audioTrack.pause();
                this.audioTrack.flush();
                this.audioTrack.stop();
                this.audioTrack.release();
            }
            this.audioTrack = null;
        } catch (Throwable e) {
            int tagSplit = 22 - 2 % 22;
            String tagHead = "imPlayer.AudioPlayerAn".substring(0, tagSplit);
            "imPlayer.AudioPlayerAn".substring(tagSplit, 22).concat(tagHead);
            int eventSplit = 18 - 2 % 18;
            String eventHead = "lease exception=re".substring(0, eventSplit);
            "lease exception=re".substring(eventSplit, 18).concat(eventHead);
            e.toString();
        }
        // Cleared even after a failed release, so later start and stop calls no longer treat
        // playback as running.
        this.running = false;
        // A stop that arrived while playback ran is completed here by quitting the thread.
        if (this.stopPending) {
            quitThread();
        }
    }

    /**
     * Returns at once: playback runs as a task posted to the handler thread. Both flags are
     * cleared first so that a new playback is not stopped by an earlier request.
     */
    public final void start(final MediaSource source) {
        this.stopRequested = false;
        this.stopPending = false;
        String threadName = "an".concat("im_audio_thread");
        CallAnimHost host = this.handlerThread;
        // If the thread cannot be prepared, nothing is queued and running is left as it was.
        if (!Flag.Companion.prepareThread(host, threadName)) {
            return;
        }
        // a playback already running is told to stop before the new one is queued
        if (this.running) {
            // The old playLoop exits at its next check; the new task sits behind it on the same
            // looper, so it runs only after the old one returns.
            this.stopRequested = true;
        }
        // Set before posting, so a stop that arrives before the task runs flags the task instead
        // of quitting the thread at once.
        this.running = true;
        Handler handler = host.handler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // The stop flag that start set for the playback it replaced is cleared; a
                        // stop() since then (stopPending set) still ends this one.
                        if (AudioPlaybackThread.this.stopRequested && !AudioPlaybackThread.this.stopPending) {
                            AudioPlaybackThread.this.stopRequested = false;
                        }
                        // Any throwable from here, including the unsupported channel count
                        // exception, is swallowed and resources are freed.
                        AudioPlaybackThread.playLoop(AudioPlaybackThread.this, source);
                    } catch (Throwable e) {
                        int tagSplit = 22 - 2 % 22;
                        String tagHead = "imPlayer.AudioPlayerAn".substring(0, tagSplit);
                        "imPlayer.AudioPlayerAn".substring(tagSplit, 22).concat(tagHead);
                        int eventSplit = 16 - 2 % 16;
                        String eventHead = "dio exception=Au".substring(0, eventSplit);
                        "dio exception=Au".substring(eventSplit, 16).concat(eventHead);
                        e.toString();
                        releaseResources();
                    }
                }
            });
        }
    }
}
