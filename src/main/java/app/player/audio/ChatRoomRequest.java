package app.player.audio;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import app.media.source.MediaSource;

import codec.BindingTagValidator;

import java.io.IOException;

/**
 * The video side of an AudioPlayer: decodes the first video track of a MediaSource on its own
 * handler thread and has the player's plugins render each decoded frame. stopRequested ends the
 * decode loop; stopPending makes releaseResources also quit the thread.
 */
public final class ChatRoomRequest {
    public final AudioPlayer owner;
    public final CallAnimHost handlerThread;
    public volatile boolean stopRequested;
    public boolean stopPending;
    public boolean running;
    public MediaExtractor extractor;
    public MediaCodec decoder;

    /** The handler thread is started here, so the player can post its start task at once. */
    public ChatRoomRequest(AudioPlayer player) {
        this.owner = player;
        this.handlerThread = new CallAnimHost();
        Flag.Companion.prepareThread(this.handlerThread, "anim_render_thread");
    }

    /**
     * Runs on the handler thread. Every exit path goes through releaseResources, which clears
     * running.
     */
    public final void decodeLoop(MediaSource source) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        source.setSource(extractor);
        this.extractor = extractor;
        int trackIndex = -1;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) {
                trackIndex = i;
                break;
            }
        }
        if (trackIndex < 0) {
            releaseResources();
            return;
        }
        extractor.selectTrack(trackIndex);
        MediaFormat format = extractor.getTrackFormat(trackIndex);
        String mime = format.getString(MediaFormat.KEY_MIME);
        if (!BindingTagValidator.AudioProfileHolder.isSupported(mime)) {
            releaseResources();
            return;
        }
        MediaCodec codec = MediaCodec.createDecoderByType(mime);
        codec.configure(format, null, null, 0);
        codec.start();
        this.decoder = codec;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputEnded = false;
        while (!this.stopRequested) {
            if (!inputEnded) {
                int inIdx = codec.dequeueInputBuffer(1000L);
                if (inIdx >= 0) {
                    int read = extractor.readSampleData(codec.getInputBuffer(inIdx), 0);
                    if (read < 0) {
                        codec.queueInputBuffer(inIdx, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                        inputEnded = true;
                    } else {
                        codec.queueInputBuffer(inIdx, 0, read, extractor.getSampleTime(), 0);
                        extractor.advance();
                    }
                }
            }
            int outIdx = codec.dequeueOutputBuffer(info, 1000L);
            if (outIdx >= 0) {
                codec.releaseOutputBuffer(outIdx, false);
                // Each decoded frame is the next frame the plugins draw.
                this.owner.pluginManager.targetIndex++;
                this.owner.pluginManager.renderFrame();
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;
                }
            }
        }
        releaseResources();
    }

    /**
     * Acts only while the owner is stopping: it drops queued handler work, quits the thread with
     * quitSafely and clears the thread.
     */
    public final void quitThread() {
        if (this.owner.stopping) {
            CallAnimHost host = this.handlerThread;
            Handler handler = host.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            HandlerThread thread = host.thread;
            if (thread != null) {
                thread.quitSafely();
            }
            host.thread = null;
        }
    }

    /** Releases the decoder, then the extractor; running is cleared and stopPending honored. */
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
        } catch (Throwable e) {
            e.toString();
        }
        this.running = false;
        if (this.stopPending) {
            quitThread();
        }
    }
}
