/*
 * Mixes two PCM-float audio inputs into one output stream on a dedicated message thread.
 * MixerInputPin.deliver, under the shared lock, hands each frame to a pooled MixJob that is posted
 * to mixThread. The job queues the frame in pinBuffers, mixes the head frames of both queues
 * through antiMixer into pendingBuffer, and delivers each filled output frame to the output pin's
 * peer. Flush, stop, end-of-stream and segment requests are also posted to, or run through,
 * mixThread as small actions. pinEndFlags records which inputs have ended; once both are set,
 * leftover queued input is released and the output pin is asked whether it is at end of stream.
 */
package app.audio;

import pipeline.node.BufferSink;

import app.action.ActionPool;
import app.action.SynchronizedAction;
import app.action.WaitingAction;
import app.callbacks.StringBuilders;
import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.pipeline.MessageQueue2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.CommentStats;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;
import audio.AudioClock;
import audio.ReportingLatch;
import audio.Timestamp;
import strings.StringDecoder;
import text.StringUtils;
import audio.AudioFormat2;
import pipeline.node.ConnectablePin;
import pay.marker.Marker;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioAntiMixer;

import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioMixer2 extends PinHost {

    /**
     * Fixes the sizes of inputPins, pinBuffers and pinEndFlags; getItem and getCapacity assume two
     * inputs plus one output.
     */
    private static final int MAX_INPUT_PINS = 2;

    public final Vector<MixerInputPin> inputPins = new Vector<>();
    public final MixerOutputPin outputPin = new MixerOutputPin(this);
    public final AudioAntiMixer antiMixer = new AudioAntiMixer();
    /**
     * One frame queue per input pin, indexed like inputPins. MixJob appends to the tail, mixes
     * from index 0, and releases each head frame once its samples are used up.
     */
    public final Vector<Vector<Frame>> pinBuffers = new Vector<>();
    /**
     * Set per input by PinEndOfStreamAction. When every entry is true, MixJob releases whatever
     * input is still queued, and isPinAtEndOfStream goes on to query the output pin.
     */
    public final boolean[] pinEndFlags = new boolean[MAX_INPUT_PINS];
    /**
     * Output frame being filled. It survives between MixJob runs when the inputs run out before it
     * is full, and doPrepare and ForeFlushAction release it.
     */
    public Frame pendingBuffer = null;

    public final WaitingAction flushAction;
    public final WaitingAction segmentAction;
    public final SynchronizedAction endOfStreamAction;
    /**
     * Pool of reusable MixJob objects built by MixJobFactory. An acquired job is either posted to
     * mixThread or recycled at once.
     */
    public final ActionPool actionQueue;
    /**
     * While true, MixerInputPin.deliver releases incoming frames instead of queuing them. flushPin
     * sets it; FlushAction clears it when the output is connected, and doPrepare clears it too.
     */
    public final AtomicBoolean flushing = new AtomicBoolean(false);
    public final AudioClock timeline = new AudioClock();
    /**
     * Guards the flushing check and job hand-off in deliver, and the posting of actions to
     * mixThread from caller threads.
     */
    public final Object lock = new Object();
    public final MessageQueue2 mixThread;

    public AudioMixer2(String name) {
        super(name);
        actionQueue = new ActionPool(new MixJob.MixJobFactory(this));
        StringBuilder builder = StringBuilders.newBuilderWith(name);
        String threadName = StringUtils.appendSlices("ntiMixThread_A", 12, 14, "ntiMixThread_A".substring(0, 12), builder);
        mixThread = new MessageQueue2(threadName);

        // Each input index gets its own pin, frame queue and cleared end flag, so the three
        // collections stay aligned by index.
        for (int i = 0; i < MAX_INPUT_PINS; i++) {
            inputPins.add(new MixerInputPin(this, i));
            pinBuffers.add(new Vector<>());
            pinEndFlags[i] = false;
        }
        // These three actions are built once and reused for every call; their inner tasks keep
        // their results in fields that are read after run().
        flushAction = new WaitingAction(
                StringDecoder.decode("ushActionFl"),
                mixThread,
                new FlushAction(this)
        );
        segmentAction = new WaitingAction(
                StringDecoder.decode("wSegmentActionNe"),
                mixThread,
                new SegmentAction(this)
        );
        endOfStreamAction = new SynchronizedAction(
                StringDecoder.decode("dOfStreamActionEn"),
                mixThread,
                new EndOfStreamAction(this),
                false
        );
    }

    @Override
    public int getCapacity() {
        return 3;
    }

    @Override
    public Port getItem(int pinId) {
        // Indexes 0 and 1 map to the two input pins and 2 maps to the output pin; any other index
        // yields null.
        if (pinId < 0 || pinId >= 3)
            return null;
        return pinId == 0 || pinId == 1 ? inputPins.get(pinId) : outputPin;
    }

    /**
     * Returns all mixing state to empty: queued input frames, end flags, the partial output frame,
     * pooled jobs, the flushing flag and the timeline.
     */
    @Override
    public VideoFormat doPrepare() {
        // Frames are released here and the lists are cleared, so no frame stays referenced in
        // pinBuffers after reset.
        for (int i = 0; i < pinBuffers.size(); ++i) {
            Vector<Frame> buffers = pinBuffers.get(i);
            for (int j = 0; j < buffers.size(); ++j)
                buffers.get(j).release();
            buffers.clear();
        }
        Arrays.fill(pinEndFlags, false);

        if (pendingBuffer != null) {
            pendingBuffer.release();
            pendingBuffer = null;
        }
        actionQueue.clear();
        // Clearing flushing here lets deliver accept frames again, even if an earlier flush left
        // it set because the output was unconnected.
        flushing.set(false);
        actionQueue.clear();
        timeline.reset();
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doRelease() {
        // mixThread is quit before antiMixer and the output allocator, both of which MixJob uses,
        // are released.
        mixThread.quit();
        Player2 allocator = outputPin.allocator;
        if (allocator != null) {
            allocator.release();
        }

        antiMixer.release();
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        // Under the lock, pending pooled jobs are cancelled, and each releases its unqueued frame
        // in onCancelled. ForeFlushAction then drops queued and partial frames on mixThread, and
        // the latch is counted down by a ProcessTask posted after it.
        synchronized (lock) {
            actionQueue.cancelAll();

            preparePins();
            mixThread.post(new ForeFlushAction(this));
            mixThread.post(new ProcessTask(latch));
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        mixThread.start();
        return super.doStart(latch);
    }

    @Override
    public boolean flushPin(int pinId) {
        synchronized (lock) {
            flushing.set(true);

            Arrays.fill(pinEndFlags, false);
            mixThread.post(new ForeFlushAction(this));
        }
        flushAction.run();
        return (Boolean) flushAction.result;
    }

    @Override
    public Vector<PinHost.OutputPinBase> getOutputPins() {
        return new Vector<>(inputPins);
    }

    @Override
    public Vector<InputPinBase> getInputPins() {
        final Vector<PinHost.InputPinBase> inputPins = new Vector<>();
        inputPins.add(this.outputPin);

        return inputPins;
    }

    @Override
    public boolean isPinAtEndOfStream(int pinId) {
        synchronized (lock) {
            if (isState(CommentStats.State.STATE_ERROR) || isState(CommentStats.State.STATE_STOP))
                return true;

            String head = "putPinEndOfStreamFlagModifyActionIn".substring(0, 33);
            String taskName = "putPinEndOfStreamFlagModifyActionIn".substring(33, 35).concat(head);
            final SynchronizedAction setEndOfStreamTask = new SynchronizedAction(
                    taskName,
                    mixThread,
                    new PinEndOfStreamAction(pinId, true),
                    false);

            setEndOfStreamTask.run();

            // pendingInput is nulled so doWork skips queuing and only mixes what is already
            // buffered.
            final MixJob task = (MixJob) actionQueue.acquire();
            task.pendingInput = null;
            task.pinIndex = pinId;
            mixThread.post(task);

            // Until every input pin has reached its end, report true without querying the output
            for (int i = 0; i < pinEndFlags.length; ++i) {
                if (!pinEndFlags[i])
                    return true;
            }
        }
        endOfStreamAction.run();
        return (Boolean) endOfStreamAction.getResult();
    }

    @Override
    public boolean processPin(int pinId, Timestamp timestamp) {
        synchronized (lock) {
            // Posting false reopens the pin, so an input that gets a new segment after ending
            // counts as active again.
            mixThread.post(new PinEndOfStreamAction(pinId, false));
        }
        ((SegmentAction) segmentAction.wrapper.inner).position.nanos = timestamp.nanos;
        segmentAction.run();
        return (Boolean) segmentAction.result;
    }

    /**
     * Error codes used as MixJob results. Each carries the status code's width, this class's
     * registered id, and a module id of 1 for allocator errors or 2 for codec errors.
     */
    public static final class PipelineErrorCode extends app.pipeline.StatusCode2 {
        public static final PipelineErrorCode allocatorError = new PipelineErrorCode(app.registry.StatusCode2.ALLOCATOR_ERROR, (short) 1);
        public static final PipelineErrorCode codecError = new PipelineErrorCode(app.registry.StatusCode2.CODEC_ERROR, (short) 2);

        public PipelineErrorCode(app.registry.StatusCode2 statusCode, short moduleId) {
            super(statusCode.getWidth(), ClassIdRegistry.INSTANCE.getId(AudioMixer2.class.getName()),
                    moduleId, (short) 0);
        }
    }

    public static final class MixerInputPin extends OutputPinBase {

        public final AudioMixer2 owner;

        public MixerInputPin(AudioMixer2 owner, int pinId) {
            super(owner, pinId);
            this.owner = owner;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            // Scans index 0, then 1, and offers the format already negotiated on the first
            // connected input, or null when none is connected. A second connection is therefore
            // steered to the same format.
            for (int i = 0; i < owner.inputPins.size(); ++i) {
                if (owner.inputPins.get(i).isConnected()) {
                    final Vector<Format2> formats = new Vector<>();
                    formats.add(owner.inputPins.get(i).peerInfo);
                    return formats;
                }
            }
            return null;
        }

        @Override
        public int getMinBuffers() {
            return 4;
        }

        @Override
        public int getBufferSize() {
            return 0;
        }

        /**
         * Requires audio, PCM data and float samples. Pin 0 then connects unconditionally. Pin 1
         * fails until pin 0 is connected, and is then matched against pin 0's negotiated format.
         */
        @Override
        public ConnectResult checkConnection(Format2 format) {
            if (format.majorType != Format2.MediaType2.AUDIO)
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            if (format.subType != Format2.MediaSubType.PCM_DATA)
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            if (format.audioFormat.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT)
                return ConnectResult.BIT_WIDTH_NOT_MATCHED;

            if (pinId == 0) {
                return ConnectResult.CONNECTED_SUCCESS;
            }

            if (!owner.inputPins.get(0).isConnected())
                return ConnectResult.CONNECTED_FAILED;
            return ConnectResult.of(FormatNegotiator.match(owner.inputPins.get(0).peerInfo, format));
        }

        @Override
        public VideoFormat deliver(final Frame buffer) {
            synchronized (owner.lock) {
                if (owner.flushing.get()) {
                    buffer.release();
                    return StatusCode2.SUCCESS;
                }

                final MixJob task = (MixJob) owner.actionQueue.acquire();
                VideoFormat ret = task.result;
                if (!ret.isInterlaced()) {
                    buffer.release();

                    task.result = StatusCode2.SUCCESS;
                    owner.actionQueue.recycle(task);
                    return ret;
                }
                task.pendingInput = buffer;
                task.pinIndex = pinId;
                owner.mixThread.post(task);
                return StatusCode2.SUCCESS;
            }
        }
    }

    public static final class MixerOutputPin extends InputPinBase {

        public final AudioMixer2 owner;

        public MixerOutputPin(AudioMixer2 owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public int getPinIndex(Format2 format) {
            if (!allPinsConnected())
                return 0;

            int ret = 0;
            Vector<PinHost.OutputPinBase> outputPins = owner.getOutputPins();
            for (int i = 0; i < outputPins.size(); ++i) {
                Player2 allocator = outputPins.get(i).getAllocator();
                if (allocator == null)
                    return -1;
                ret = Math.max(ret, allocator.getState());
            }
            return ret;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            if (!allPinsConnected())
                return null;

            final Vector<Format2> ret = new Vector<>();
            ret.add(new Format2(owner.inputPins.get(0).peerInfo));

            return ret;
        }

        @Override
        public int getBufferCount() {
            return 2;
        }

        @Override
        public ConnectResult acceptsPin(Format2 format) {
            return ConnectResult.of(FormatNegotiator.matchAny(format, getSupportedFormats()));
        }

        public boolean allPinsConnected() {
            Vector<PinHost.OutputPinBase> outputPins = owner.getOutputPins();
            for (int i = 0; i < outputPins.size(); ++i) {
                if (!outputPins.get(i).isConnected())
                    return false;
            }
            return true;
        }

        @Override
        public boolean setAllocator(Player2 allocator, Format2 format) {
            AudioFormat2.copy(owner.timeline.timing, format.audioFormat);
            super.setAllocator(allocator, format);
            return true;
        }
    }

    /**
     * Reusable unit of mixing work from actionQueue. pinIndex and pendingInput are set before the
     * job is posted and reset once used.
     */
    public static final class MixJob extends ActionPool.PooledAction {

        public final AudioMixer2 owner;
        public int pinIndex;
        public Frame pendingInput;
        public VideoFormat result = StatusCode2.SUCCESS;

        public MixJob(AudioMixer2 owner) {
            this.owner = owner;
        }

        @Override
        public void onCancelled() {
            if (pendingInput != null) {
                pendingInput.release();
                pendingInput = null;
            }
            pinIndex = 0;
        }

        @Override
        public void doWork() {
            if (this.pendingInput != null) {
                this.pendingInput.getBuffer().rewind();
                owner.pinBuffers.get(pinIndex).add(pendingInput);

                this.pendingInput = null;
                this.pinIndex = 0;
            }

            final Vector<Frame> input0Buffers = owner.pinBuffers.get(0);
            final Vector<Frame> input1Buffers = owner.pinBuffers.get(1);
            int bitField;
            VideoFormat ret;
            do {
                // Mixing needs a head frame on both inputs; if either queue is empty the job stops
                // with success and waits for more input.
                if (input0Buffers.isEmpty() || input1Buffers.isEmpty()) {
                    ret = StatusCode2.SUCCESS;
                    break;
                }

                final Frame output = owner.pendingBuffer;
                final ConnectablePin pin = owner.outputPin;
                // A new output frame is fetched only when no partial one is pending. A null from a
                // running allocator is an error; a null from a stopped one ends the loop quietly.
                if (output == null) {
                    final Player2 allocator = pin.allocator;
                    if (allocator == null) {
                        ret = PipelineErrorCode.allocatorError;
                        break;
                    }

                    owner.pendingBuffer = allocator.get();
                    if (owner.pendingBuffer == null) {
                        ret = allocator.isRunning() ? PipelineErrorCode.allocatorError : StatusCode2.SUCCESS;
                        break;
                    }
                    owner.pendingBuffer.getBuffer().rewind();
                }

                final Frame input0 = input0Buffers.get(0);
                final Frame input1 = input1Buffers.get(0);
                final Frame output2 = owner.pendingBuffer;
                // Each input's remaining count is its offset minus its buffer position, and the
                // output's room is its stride minus its position; the step mixes the smallest of
                // these. Example: with 100, 60 and 80 left, mixCount is 60, so bitField is 2.
                // Input 1's head frame is released, and input 0 and the output frame stay for the
                // next pass.
                int input0Count = input0.getOffset() - input0.getBuffer().position();
                int input1Count = input1.getOffset() - input1.getBuffer().position();
                int inputCount = Math.min(input0Count, input1Count);
                int outputCount = output2.getStride() - output2.getBuffer().position();
                int mixCount = Math.min(outputCount, inputCount);

                owner.antiMixer.nonAverageAntiMixFloat(
                        input0.getBuffer(),
                        input1.getBuffer(),
                        output2.getBuffer(),
                        mixCount);

                // bit 0: output buffer full, bit 1: input 1 consumed, bit 2: input 0 consumed
                bitField = (mixCount == outputCount ? 1 : 0);
                bitField |= (mixCount == input1Count ? 2 : 0);
                bitField |= (mixCount == input0Count ? 4 : 0);

                // A full output frame gets its filled position set via setSpeed, passes through
                // the timeline and is delivered to the output pin's peer. pendingBuffer is then
                // cleared so the next pass fetches a fresh frame. A delivery result whose
                // isInterlaced() is false ends the loop before any input is released.
                if ((bitField & 0x1) == 0x1) {
                    if (owner.pendingBuffer == null) {
                        ret = PipelineErrorCode.codecError;
                    } else {
                        owner.pendingBuffer.setSpeed(owner.pendingBuffer.getBuffer().position());
                        owner.timeline.processAudio(owner.pendingBuffer);

                        ret = ((BufferSink) pin.peer.getReadiness()).deliverBuffer(owner.pendingBuffer);

                        owner.pendingBuffer = null;
                    }
                    if (!ret.isInterlaced())
                        break;
                }

                // Bits 1 and 2 can both be set when the two inputs run out together; each used-up
                // head frame is released and removed.
                if ((bitField & 0x2) == 0x2) {
                    input1Buffers.get(0).release();
                    input1Buffers.remove(0);
                }
                if ((bitField & 0x4) == 0x4) {
                    input0Buffers.get(0).release();
                    input0Buffers.remove(0);
                }
            } while (true);
            // deliver reads this result the next time this pooled job is acquired.
            this.result = ret;

            // Leftovers are dropped only when every input has ended. One queue can still hold
            // frames with no partner left to mix against, and they are released here.
            for (int i = 0; i < owner.pinEndFlags.length; ++i) {
                if (!owner.pinEndFlags[i])
                    return;
            }
            while (!input0Buffers.isEmpty()) {
                input0Buffers.get(0).release();
                input0Buffers.remove(0);
            }
            while (!input1Buffers.isEmpty()) {
                input1Buffers.get(0).release();
                input1Buffers.remove(0);
            }
        }

        @Override
        public String getName() {
            // 2 % 9 binds first, so split is 7; the name is the literal from index 7 onward
            // followed by its first 7 characters. The other actions' getName methods follow the
            // same scheme with their own lengths.
            int split = 9 - 2 % 9;
            String head = "xActionMi".substring(0, split);
            return "xActionMi".substring(split, 9).concat(head);
        }

        @Override
        public Object getResult() {
            return this.result;
        }

        /**
         * Creates the MixJob instances that actionQueue hands out, each bound to this mixer.
         */
        public static final class MixJobFactory implements ActionPool.PoolFactory, Marker {

            public final AudioMixer2 owner;

            public MixJobFactory(AudioMixer2 owner) {
                this.owner = owner;
            }

            @Override
            public ActionPool.PooledAction create() {
                return new MixJob(owner);
            }
        }
    }

    public static final class FlushAction implements Task2, Marker {

        public final AudioMixer2 owner;
        public Boolean result = Boolean.FALSE;

        public FlushAction(AudioMixer2 owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            if (!owner.outputPin.isConnected()) {
                result = Boolean.FALSE;
            }
            else {
                result = owner.outputPin.hasPendingData();
                owner.flushing.set(false);
            }
        }

        @Override
        public String getName() {
            int split = 11 - 2 % 11;
            String head = "ushActionFl".substring(0, split);
            return "ushActionFl".substring(split, 11).concat(head);
        }

        @Override
        public Object getResult() {
            return result;
        }
    }

    public static final class EndOfStreamAction implements Task2, Marker {

        public final AudioMixer2 owner;
        public Boolean result = Boolean.FALSE;

        public EndOfStreamAction(AudioMixer2 owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            result = owner.outputPin.isEndOfStream();
        }

        @Override
        public String getName() {
            int split = 17 - 2 % 17;
            String head = "dOfStreamActionEn".substring(0, split);
            return "dOfStreamActionEn".substring(split, 17).concat(head);
        }

        @Override
        public Object getResult() {
            return result;
        }
    }

    public static final class ForeFlushAction implements Task2, Marker {

        public final AudioMixer2 owner;

        public ForeFlushAction(AudioMixer2 owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            for (int i = 0; i < owner.pinBuffers.size(); ++i) {
                final Vector<Frame> buffers = owner.pinBuffers.get(i);
                for (int j = 0; j < buffers.size(); ++j)
                    buffers.get(j).release();
                buffers.clear();
            }
            if (owner.pendingBuffer != null) {
                owner.pendingBuffer.release();
                owner.pendingBuffer = null;
            }
        }

        @Override
        public String getName() {
            int split = 17 - 2 % 17;
            String head = "foreFlushActionBe".substring(0, split);
            return "foreFlushActionBe".substring(split, 17).concat(head);
        }

        @Override
        public Object getResult() {
            return Boolean.TRUE;
        }
    }

    public static final class SegmentAction implements Task2, Marker {

        public final AudioMixer2 owner;
        /**
         * processPin writes this before each run; one instance is reused for every segment.
         */
        public final Timestamp position = new Timestamp(0L);
        public Boolean result = Boolean.FALSE;

        public SegmentAction(AudioMixer2 owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            result = owner.outputPin.pushBuffer(position);
            if (result)
                owner.timeline.syncTo(position);
        }

        @Override
        public String getName() {
            int split = 16 - 2 % 16;
            String head = "wSegmentActionNe".substring(0, split);
            return "wSegmentActionNe".substring(split, 16).concat(head);
        }

        @Override
        public Object getResult() {
            return result;
        }
    }

    public static final class ProcessTask implements Runnable, Marker {

        public final ReportingLatch queue;

        public ProcessTask(ReportingLatch queue) {
            this.queue = queue;
        }

        @Override
        public void run() {
            queue.countDown(this);
        }
    }

    /**
     * As a non-static inner class it writes the enclosing mixer's pinEndFlags directly.
     * isPinAtEndOfStream uses it with true and processPin with false.
     */
    public final class PinEndOfStreamAction implements Task2, Marker {

        public final int pinIndex;
        public final boolean endFlag;

        public PinEndOfStreamAction(int pinIndex, boolean endFlag) {
            this.pinIndex = pinIndex;
            this.endFlag = endFlag;
        }

        @Override
        public void run() {
            // A pinIndex outside 0..1 throws ArrayIndexOutOfBoundsException.
            pinEndFlags[pinIndex] = endFlag;
        }

        @Override
        public String getName() {
            int split = 35 - 2 % 35;
            String head = "putPinEndOfStreamFlagModifyActionIn".substring(0, split);
            return "putPinEndOfStreamFlagModifyActionIn".substring(split, 35).concat(head);
        }

        @Override
        public Object getResult() {
            return null;
        }
    }
}
