/*
 * Drives a MediaCodec video decoder in asynchronous mode. onInputBufferAvailable queues free input
 * indices and posts InputFeeder to a MessageQueue2 started in the constructor; InputFeeder fills
 * one buffer from the processor's pending InputFrame. onOutputBufferAvailable passes each decoded
 * buffer to the FrameSink, which chooses to render it, drop it or defer it into outputQueue for
 * OutputDrainer. ConfigureAction, FlushAction, StopAction and ReleaseAction change the codec and
 * the volatile flags, and the callbacks read those flags to ignore late events. Several paths cast
 * the FrameSink to VideoDecodeProcessor, so it must be one.
 */
package video.decode;

import app.config13.Logger2;

import app.action.SynchronizedAction;
import app.audio.VideoDecodeProcessor;
import app.flags.StringAppender;
import app.pipeline.MessageQueue2;

import util.values.ObjectPool;

import audio.ReportingLatch;
import audio.Timestamp;

import pay.marker.Marker;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Video decoding using the asynchronous MediaCodec API.
 */
public final class VideoDecoder extends MediaCodec.Callback implements Marker {
    /**
     * Passed to codec.configure; it must be set before ConfigureAction runs for decoded frames to
     * render to it.
     */
    public Surface outputSurface = null;
    /**
     * Reuses OutputSlot objects: OutputDrainer returns slots that onOutputBufferAvailable later
     * acquires.
     */
    public final ObjectPool<OutputSlot> framePool;
    /**
     * Deferred output buffers in arrival order, held until OutputDrainer releases them at their
     * timestamp.
     */
    public final LinkedBlockingDeque<OutputSlot> outputQueue;
    public volatile boolean formatChanged;
    /**
     * Set by onError and cleared by a ConfigureAction that starts the codec; while it is true,
     * StopAction and FlushAction skip codec.stop().
     */
    public volatile boolean errored;
    /**
     * Set by FlushAction and cleared by ConfigureAction in reset mode; both codec buffer callbacks
     * return at once while it is set.
     */
    public volatile boolean stopped;
    /**
     * While true, InputFeeder runs pending frames with a null buffer instead of queueing codec
     * input.
     */
    public volatile boolean paused;
    /**
     * Records whether the latest output buffer carried the end-of-stream flag.
     */
    public final AtomicBoolean endOfStream;
    public final FrameSink processor;
    public final InputFeeder inputFeeder;
    public final OutputDrainer outputDrainer;
    public final MessageQueue2 queue;
    public MediaFormat inputFormat;
    public MediaFormat outputFormat;
    public MediaCodec codec;
    /**
     * Free codec input indices, oldest first; InputFeeder pops an index only after queueing it.
     */
    public final LinkedBlockingDeque<Integer> pendingInputIndices;
    /**
     * Scratch timestamp reused for each output buffer.
     */
    public final Timestamp timestamp;

    public VideoDecoder(final FrameSink processor) {
        final String tag = "yncMediaCodecVideoDecoderAs".substring(0, 25);
        this.queue = new MessageQueue2("yncMediaCodecVideoDecoderAs".substring(25, 27).concat(tag));
        this.codec = null;
        this.outputFormat = null;
        this.inputFormat = null;
        this.pendingInputIndices = new LinkedBlockingDeque<Integer>();
        this.outputQueue = new LinkedBlockingDeque<OutputSlot>();
        this.inputFeeder = new InputFeeder(this);
        this.outputDrainer = new OutputDrainer(this);
        this.framePool = new ObjectPool<OutputSlot>(50);
        this.timestamp = new Timestamp(0L);
        this.stopped = false;
        this.paused = false;
        this.formatChanged = false;
        this.errored = false;
        this.endOfStream = new AtomicBoolean(false);
        this.processor = processor;
        // Started here so that inputFeeder can be posted as soon as the codec offers buffers.
        this.queue.start();
    }

    @Override
    public final void onError(final MediaCodec codec, final MediaCodec.CodecException e) {
        // errored makes StopAction and FlushAction skip codec.stop() until a later configure
        // clears it.
        this.errored = true;
        e.printStackTrace();
        final String tag = "yncMediaCodecVideoDecoderAs".substring(0, 25);
        Logger2.error("yncMediaCodecVideoDecoderAs".substring(25, 27).concat(tag), e.toString());
        final VideoDecodeProcessor processor = (VideoDecodeProcessor) this.processor;
        processor.setState(VideoDecodeProcessor.DecodeStatus.CODEC_ERROR);
        this.queue.quit();
    }

    @Override
    public final void onInputBufferAvailable(final MediaCodec codec, final int index) {
        if (this.stopped) {
            return;
        }
        // The index is stored even when codec is null, and it waits for a later InputFeeder run.
        this.pendingInputIndices.offer(index);
        final MediaCodec codecs = this.codec;
        // The check uses this.codec, not the callback's codec argument.
        if (codecs != null) {
            this.queue.post(this.inputFeeder);
        }
    }

    @Override
    public final void onOutputBufferAvailable(final MediaCodec codec, final int index, final MediaCodec.BufferInfo bufferInfo) {
        if (this.stopped) {
            return;
        }
        final ByteBuffer outputBuffer = codec.getOutputBuffer(index);
        // Masks the flags: a value with the 0x4 end-of-stream bit set, as InputFeeder queues it,
        // gives true, and any value without that bit gives false.
        this.endOfStream.set((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        this.timestamp.setMicros(bufferInfo.presentationTimeUs);
        if (!endOfStream.get()) {
            // The pool may be empty, in which case a new slot is made.
            OutputSlot slot = this.framePool.acquire();
            if (slot == null) {
                slot = new OutputSlot();
            }
            slot.outputIndex = index;
            slot.timestamp.nanos = this.timestamp.nanos;
            // The FrameSink gets the buffer region from offset to offset+size and returns what to
            // do with it.
            final FrameSink.FrameResult result = this.processor.onFrame(outputBuffer, bufferInfo.offset, bufferInfo.size, bufferInfo.flags, this.timestamp);
            if (result == FrameSink.FrameResult.RENDER) {
                this.codec.releaseOutputBuffer(slot.outputIndex, /*render=*/true);
            } else if (result == FrameSink.FrameResult.DROP) {
                this.codec.releaseOutputBuffer(slot.outputIndex, /*render=*/false);
            } else {
                // Any other result defers the frame: the slot waits in outputQueue and keeps the
                // codec buffer until OutputDrainer releases it.
                this.outputQueue.offer(slot);
            }
        } else {
            // An end-of-stream buffer is neither passed to the FrameSink nor released here;
            // instead EndOfStreamTask is posted to the processor's GL executor.
            final String tag = "yncMediaCodecVideoDecoderAs".substring(0, 25);
            final String fullTag = "yncMediaCodecVideoDecoderAs".substring(25, 27).concat(tag);
            final StringBuilder builder = new StringBuilder();
            StringAppender.append("tput EndOfStream and remain: ou", 29, 31, "tput EndOfStream and remain: ou".substring(0, 29), builder);
            Logger2.debug(fullTag, builder.append(this.outputQueue.size()).toString());
            final VideoDecodeProcessor processor = (VideoDecodeProcessor) this.processor;
            Logger2.debug("As".concat("yncVideoDecodeProcessor"), "on".concat("EndOfStream: waiting ") + processor.outputQueue.size());
            final VideoDecodeProcessor.EndOfStreamTask endTask = new VideoDecodeProcessor.EndOfStreamTask(processor);
            processor.glExecutor.post(endTask);
        }
    }

    @Override
    public final void onOutputFormatChanged(final MediaCodec codec, final MediaFormat format) {
        this.outputFormat = format;
        this.formatChanged = true;
    }

    /**
     * Pairs a codec output index with the time, in nanoseconds, at which it should be released.
     */
    public final static class OutputSlot implements Marker {
        public final Timestamp timestamp;
        public int outputIndex;

        public OutputSlot() {
            this.timestamp = new Timestamp(0L);
        }
    }

    /**
     * Each run releases the oldest deferred buffer and passes the slot's nanos as the render
     * timestamp to releaseOutputBuffer(int, long).
     */
    public final static class OutputDrainer implements Runnable, Marker {
        public final VideoDecoder decoder;

        public OutputDrainer(final VideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final void run() {
            // Does nothing after a stop or an error, and the slot stays queued.
            if (!this.decoder.stopped && !this.decoder.errored && !this.decoder.stopped) {
                final OutputSlot slot = this.decoder.outputQueue.poll();
                if (slot != null) {
                    this.decoder.codec.releaseOutputBuffer(slot.outputIndex, slot.timestamp.nanos);
                    // The slot goes back to the pool for reuse by onOutputBufferAvailable.
                    this.decoder.framePool.release(slot);
                }
            }
        }
    }

    /**
     * Each run queues at most one input buffer, using the oldest free index.
     */
    public final static class InputFeeder implements Runnable, Marker {
        public final VideoDecoder decoder;

        public InputFeeder(final VideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final void run() {
            if (this.decoder.codec == null) {
                return;
            }
            if (this.decoder.pendingInputIndices.isEmpty()) {
                return;
            }
            // While paused, one pending frame is taken and run with a null buffer after cancelAll
            // on the input pool; the codec index stays queued.
            if (this.decoder.paused) {
                final VideoDecodeProcessor processor = (VideoDecodeProcessor) this.decoder.processor;
                final VideoDecodeProcessor.InputFrame nextFrame = processor.pendingInputs.poll();
                if (nextFrame != null) {
                    // Reset for safety.
                    processor.inputPool.cancelAll();
                    // No input buffer while paused.
                    nextFrame.buffer = null;
                    nextFrame.run();
                }
                return;
            }
            // Peeks rather than pops, so every early return below keeps the index for the next
            // run.
            final Integer pume = this.decoder.pendingInputIndices.peekFirst();
            if (pume == null) {
                final String message = "dex is nullin".substring(0, 11);
                throw new NullPointerException("dex is nullin".substring(11, 13).concat(message));
            }
            final int index = pume;
            final ByteBuffer buffer = this.decoder.codec.getInputBuffer(index);
            final VideoDecodeProcessor processor = (VideoDecodeProcessor) this.decoder.processor;
            final VideoDecodeProcessor.InputFrame nextFrame = processor.pendingInputs.poll();
            final FrameSink.FrameInfo plan;
            // With no pending frame, processor.bufferInfo supplies the plan; otherwise the frame
            // writes into the codec buffer and its info is used.
            if (nextFrame == null) {
                plan = processor.bufferInfo;
            } else {
                nextFrame.buffer = buffer;
                nextFrame.run();
                plan = nextFrame.info;
            }
            // A plan that is neither valid nor end-of-stream queues nothing and keeps the index.
            if (!plan.valid && !plan.endOfStream) {
                return;
            }
            // A negative size becomes 0 (for example -1 gives 0), so an end-of-stream plan can
            // queue an empty buffer.
            final int size = Math.max(plan.size, 0);
            final int flags = plan.endOfStream ? 0x4/*MediaCodec.BUFFER_FLAG_END_OF_STREAM*/ : 0;
            // Data starts at offset 0 of the buffer, and the plan's time is converted to
            // microseconds.
            this.decoder.codec.queueInputBuffer(index, 0, size, plan.timestamp.toMicros(), flags);
            this.decoder.pendingInputIndices.pop();
        }
    }

    /**
     * Stops the codec unless it has errored, clears both queues, sets paused, then runs
     * ShutdownTask through a SynchronizedAction on the GL executor. doneHandler is counted down in
     * finally, so a waiter is released even if a step throws.
     */
    public final static class StopAction implements Runnable, Marker {
        public final ReportingLatch doneHandler;
        public final VideoDecoder decoder;

        public StopAction(final VideoDecoder decoder, final ReportingLatch doneHandler) {
            this.decoder = decoder;
            this.doneHandler = doneHandler;
        }

        @Override
        public final void run() {
            try {
                final String tag = "yncMediaCodecVideoDecoderAs".substring(0, 25);
                final String fullTag = "yncMediaCodecVideoDecoderAs".substring(25, 27).concat(tag);
                final String message = "opRunnableSt".substring(0, 10);
                Logger2.error(fullTag, "opRunnableSt".substring(10, 12).concat(message));
                if (!this.decoder.errored) {
                    this.decoder.codec.stop();
                }
                this.decoder.pendingInputIndices.clear();
                this.decoder.outputQueue.clear();
                // paused makes later InputFeeder runs take pending frames with null buffers
                // instead of feeding the codec.
                this.decoder.paused = true;
                final VideoDecodeProcessor processor = (VideoDecodeProcessor) this.decoder.processor;
                final VideoDecodeProcessor.ShutdownTask subAction = new VideoDecodeProcessor.ShutdownTask(processor);
                final SynchronizedAction action = new SynchronizedAction("St".concat("opAction"), processor.glExecutor, subAction, false);
                action.run();
            } finally {
                this.doneHandler.countDown(this);
            }
        }
    }

    /**
     * Releases the codec in any state and sets it to null; ConfigureAction then creates a new one
     * on its next run.
     */
    public final static class ReleaseAction extends AsyncAction {
        public final VideoDecoder decoder;

        public ReleaseAction(final VideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final void execute() {
            // 2 % 27 is 2, so tagSplit is 25, the same split the other log tags here use.
            final int tagSplit = 27 - 2 % 27;
            final String tag = "yncMediaCodecVideoDecoderAs".substring(0, tagSplit);
            final String fullTag = "yncMediaCodecVideoDecoderAs".substring(tagSplit, 27).concat(tag);
            final int messageSplit = 15 - 2 % 15;
            final String message = "leaseRunnableRe".substring(0, messageSplit);
            Logger2.error(fullTag, "leaseRunnableRe".substring(messageSplit, 15).concat(message));
            // Decoder release in any status.
            this.decoder.codec.release();
            this.decoder.codec = null;
            this.decoder.paused = true;
        }

    }

    /**
     * Creates the codec if none exists, configures it with this decoder as callback, optionally
     * flushes through the processor, then starts it. configured holds the outcome for a caller
     * reading it after await().
     */
    public final static class ConfigureAction extends AsyncAction {
        public final MediaFormat format;
        public final boolean resetFirst;
        public final VideoDecoder decoder;
        public boolean configured;

        public ConfigureAction(final VideoDecoder decoder, final MediaFormat format, final boolean resetFirst) {
            this.configured = false;
            this.decoder = decoder;
            this.format = format;
            this.resetFirst = resetFirst;
        }

        @Override
        public final void execute() {
            try {
                if (this.decoder.codec == null) {
                    final int keySplit = 4 - 2 % 4;
                    final String key = "memi".substring(0, keySplit);
                    this.decoder.codec = MediaCodec.createDecoderByType(this.format.getString("memi".substring(keySplit, 4).concat(key)));
                }
                // Indices and slots from the previous session refer to old buffers, so both queues
                // are cleared before the callback is set.
                this.decoder.pendingInputIndices.clear();
                this.decoder.outputQueue.clear();
                this.decoder.codec.setCallback(this.decoder);
                // Output goes to outputSurface, with no crypto; flags 0 configures a decoder.
                this.decoder.codec.configure(this.format, this.decoder.outputSurface, null, 0);
                if (this.resetFirst) {
                    final VideoDecodeProcessor processor = (VideoDecodeProcessor) this.decoder.processor;
                    // In reset mode a false flush result returns before start, leaving the codec
                    // configured but not started and configured false; stopped is still cleared
                    // first.
                    this.configured = processor.flushAndCheck();
                    this.decoder.stopped = false;
                    final int tagSplit = 27 - 2 % 27;
                    final String tag = "yncMediaCodecVideoDecoderAs".substring(0, tagSplit);
                    final String fullTag = "yncMediaCodecVideoDecoderAs".substring(tagSplit, 27).concat(tag);
                    final int messageSplit = 14 - 2 % 14;
                    final String message = "d flushing: en".substring(0, messageSplit);
                    Logger2.debug(fullTag, "d flushing: en".substring(messageSplit, 14).concat(message) + this.configured);
                    if (!this.configured) {
                        return;
                    }
                }
                // Start decoder.
                this.decoder.codec.start();
                this.decoder.paused = false;
                // Clear error status.
                this.decoder.errored = false;
                this.decoder.endOfStream.set(false);
                this.decoder.outputFormat = this.decoder.codec.getOutputFormat();
                this.configured = true;
            } catch (final Exception e) {
                e.printStackTrace();
                this.configured = false;
            }
        }
    }

    /**
     * Sets stopped first so callbacks that arrive during teardown return early. It then stops the
     * codec unless it has errored, releases it, sets codec to null and clears both queues, so a
     * ConfigureAction is needed to decode again.
     */
    public final static class FlushAction extends AsyncAction {
        public final VideoDecoder decoder;

        public FlushAction(VideoDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public final void execute() {
            final int tagSplit = 27 - 2 % 27;
            final String tag = "yncMediaCodecVideoDecoderAs".substring(0, tagSplit);
            final String fullTag = "yncMediaCodecVideoDecoderAs".substring(tagSplit, 27).concat(tag);
            final int messageSplit = 14 - 2 % 14;
            final String message = "art flushingst".substring(0, messageSplit);
            Logger2.debug(fullTag, "art flushingst".substring(messageSplit, 14).concat(message));
            this.decoder.stopped = true;
            if (!this.decoder.errored) {
                this.decoder.codec.stop();
            }
            this.decoder.codec.release();
            this.decoder.codec = null;
            this.decoder.pendingInputIndices.clear();
            this.decoder.outputQueue.clear();
        }
    }

    /**
     * Copies the caller's nanos at construction, so later changes to that Timestamp do not affect
     * this frame; execute stores processFrame's result in accepted.
     */
    public final static class FrameAction extends AsyncAction {
        public final VideoDecoder decoder;
        public final Timestamp timestamp;
        public boolean accepted;

        public FrameAction(VideoDecoder decoder, Timestamp timestamp) {
            this.timestamp = new Timestamp(0L);
            this.accepted = false;
            this.timestamp.nanos = timestamp.nanos;
            this.decoder = decoder;
        }

        @Override
        public final void execute() {
            this.accepted = this.decoder.processor.processFrame(this.timestamp);
        }
    }

    /**
     * run calls execute and then counts down done in finally, so await returns even if execute
     * throws. The latch starts at 1, so it opens after the first run.
     */
    public static abstract class AsyncAction implements Runnable, Marker {
        public final CountDownLatch done = new CountDownLatch(1);

        public AsyncAction() {
        }

        /**
         * An interruption is caught and printed, and await then returns even though the action may
         * not have run.
         */
        public final void await() {
            try {
                this.done.await();
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void run() {
            final CountDownLatch done = this.done;
            try {
                this.execute();
            } finally {
                done.countDown();
            }
        }

        public abstract void execute();

    }
}
