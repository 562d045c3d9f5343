/*
 * Mixes audio from two input pins into one output: frames arriving at either input are queued per
 * pin and combined on a worker thread into frames taken from the output allocator, then delivered
 * to the output peer. The deliver, stop, flush, end-of-stream and segment paths hold lock only
 * while they post tasks to the worker. Apart from doPrepare, only worker tasks touch the queued
 * frames and the partly filled output frame. Pooled MixerDrainTask objects carry each frame to the
 * worker, and a later deliver that acquires the same task returns its failed result. Flush,
 * segment and stream-end queries run as actions on the worker and return their task's result;
 * doStart starts that worker.
 */
package app.audio;

import pipeline.node.BufferSink;

import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.AudioMixer;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;

import app.action.ActionPool;
import app.action.SynchronizedAction;
import app.action.WaitingAction;
import app.callbacks.StringBuilders;
import app.pipeline.Format2;
import app.pipeline.FormatNegotiator;
import app.pipeline.MessageQueue2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.Task2;
import app.task2.VideoFormat;
import audio.AudioClock;
import audio.ReportingLatch;
import audio.Timestamp;
import audio.AudioFormat2;
import pay.marker.Marker;
import strings.StringDecoder;
import text.StringUtils;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MixerPipeline extends PinHost {

  /**
   * Input side of the mixer; the pipeline exposes both of these through getOutputPins, and each
   * one knows its pin index through the base class's pinId.
   */
  public static final class MixerInputPort extends OutputPinBase {

    public final MixerPipeline owner;

    public MixerInputPort(MixerPipeline main, int index) {
      super(main, index);

      this.owner = main;
    }


    @Override
    public final int getBufferSize() {
      return 0;
    }


    @Override
    public final int getMinBuffers() {
      return 0x4;
    }


    /**
     * Offers the peer format of the first connected input pin, so both inputs settle on one
     * format; returns null while neither input is connected. Example: with pin 0 free and pin 1
     * connected, it offers pin 1's peerInfo.
     */
    @Override
    public final Vector<Format2> getSupportedFormats() {
      int i = 0;
      Vector<Format2> vector;

      do {
        if (i >= owner.inputPorts.size()) {
          return null;
        }
        if (owner.inputPorts.get(i).isConnected()) {
          vector = new Vector<Format2>();
          vector.add(this.owner.inputPorts.get(i).peerInfo);
          return vector;
        }
        ++i;
      }
      while (true);
    }


    /**
     * Accepts only PCM float audio. Pin 0 takes any such format. Any other pin is refused until
     * pin 0 is connected, and then it must match pin 0's peer format, because doWork mixes both
     * pins' buffers into one output.
     */
    @Override
    public final ConnectResult checkConnection(Format2 format2) {
      if (format2.majorType != Format2.MediaType2.AUDIO) {
        return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
      }

      if (format2.subType != Format2.MediaSubType.PCM_DATA) {
        return ConnectResult.SUB_TYPE_NOT_MATCHED;
      }

      if (format2.audioFormat.sampleFormat != AudioFormat2.SampleFormat.PCM_FLOAT) {
        return ConnectResult.BIT_WIDTH_NOT_MATCHED;
      }

      if (this.pinId == 0) {
        return ConnectResult.CONNECTED_SUCCESS;
      }

      if (!owner.inputPorts.get(0).isConnected()) {
        return ConnectResult.CONNECTED_FAILED;
      }

      return ConnectResult.of(FormatNegotiator.match(owner.inputPorts.get(0).peerInfo, format2));
    }


    /**
     * Hands a frame to the worker. During a flush the frame is released and dropped. Otherwise a
     * pooled drain task is taken. If its result from an earlier run is not isInterlaced, the frame
     * is released, that result is returned to the caller, and the task is reset to SUCCESS and put
     * back in the pool without being posted.
     */
    @Override
    public final VideoFormat deliver(Frame frame) {
      VideoFormat videoFormat;

      synchronized (owner.lock) {
        if (owner.flushing.get()) {
          frame.release();
          return StatusCode2.SUCCESS;
        }

        MixerPipeline.MixerDrainTask mixerDrainTask = (MixerDrainTask) owner.taskQueue.acquire();
        videoFormat = mixerDrainTask.result;
        if (!videoFormat.isInterlaced()) {
          frame.release();

          mixerDrainTask.result = StatusCode2.SUCCESS;
          owner.taskQueue.recycle(mixerDrainTask);
        } else {
          // From here the task owns the frame: doWork queues it on this pin, or onCancelled
          // releases it.
          mixerDrainTask.buffer = frame;
          mixerDrainTask.pinIndex = pinId;
          owner.worker.post(mixerDrainTask);
          videoFormat = StatusCode2.SUCCESS;
        }
      }

      return videoFormat;
    }
  }


  /**
   * Single output pin; its allocator supplies the frames that mixed or passed-through audio is
   * written into.
   */
  public static final class MixerOutput extends InputPinBase {

    public final MixerPipeline owner;

    public MixerOutput(MixerPipeline mixerPipeline) {
      super(mixerPipeline, 0);
      owner = mixerPipeline;
    }


    @Override
    public final int getBufferCount() {
      return 0x2;
    }


    /**
     * Copies the negotiated audio format into the sink's timing before the base class stores the
     * allocator, so the sink timing follows the output format.
     */
    @Override
    public final boolean setAllocator(Player2 player2, Format2 format2) {
      AudioFormat2.copy(this.owner.sink.timing, format2.audioFormat);
      super.setAllocator(player2, format2);
      return true;
    }


    /**
     * True only when every input pin is connected.
     */
    public final boolean allConnected() {
      Vector<OutputPinBase> vector = owner.getOutputPins();
      for (int i = 0; i < vector.size(); ++i) {
        if (vector.get(i).isConnected()) {
          continue;
        }
        return false;
      }
      return true;
    }


    /**
     * Offers a copy of pin 0's peer format, and only once both inputs are connected;
     * checkConnection has already forced pin 1 to match it.
     */
    @Override
    public final Vector<Format2> getSupportedFormats() {

      if (!allConnected()) {
        return null;
      }

      Vector<Format2> vector = new Vector<Format2>();
      vector.add(new Format2(owner.inputPorts.get(0).peerInfo));
      return vector;
    }


    /**
     * Returns 0 until all inputs are connected, -1 if any input has no allocator yet, and
     * otherwise the highest getState value among the input allocators. Example: states 2 and 5
     * give 5.
     */
    @Override
    public final int getPinIndex(Format2 format2) {

      if (!allConnected()) {
        return 0;
      }

      Vector<OutputPinBase> vector = owner.getOutputPins();
      Player2 player2;
      int maxState = 0;
      int i = 0;
      do {
        if (i >= vector.size()) {
          return maxState;
        }
        if ((player2 = vector.get(i).getAllocator()) == null) {
          return -1;
        }
        if (maxState < player2.getState()) {
          maxState = player2.getState();
        }

        ++i;
      }
      while (true);
    }


    /**
     * Matches against the list from getSupportedFormats, which is null until both inputs are
     * connected.
     */
    @Override
    public final ConnectResult acceptsPin(Format2 format2) {
      return ConnectResult.of(FormatNegotiator.matchAny(format2, getSupportedFormats()));
    }
  }


  /**
   * Returns a new Vector copy, so adding or removing entries in it leaves inputPorts unchanged.
   */
  @Override
  public final Vector<OutputPinBase> getOutputPins() {
    return new Vector<OutputPinBase>(inputPorts);
  }


  @Override
  public final Vector<InputPinBase> getInputPins() {
    Vector<InputPinBase> vector = new Vector<InputPinBase>();
    vector.add(outputPort);
    return vector;
  }



  /**
   * Two input pins, indices 0 and 1, created in the constructor.
   */
  public final Vector<MixerInputPort> inputPorts;
  public final MixerOutput outputPort;
  public final AudioMixer mixer;
  /**
   * One queue of received frames per input pin, indexed like inputPorts; worker tasks fill and
   * drain it, and doPrepare empties it.
   */
  public final Vector<Vector<Frame>> pendingBuffers;
  /**
   * Per-pin end-of-stream flags. PinEndOfStreamTask sets and clears them on the worker; flushPin
   * and doPrepare clear them all.
   */
  public final boolean[] pinEndOfStream;

  /**
   * Output frame being filled by mixing, or null when none is held. sendCurrentBuffer hands it on
   * and clears it; ForeFlushTask and doPrepare release it.
   */
  public Frame currentBuffer;


  /**
   * Pool of MixerDrainTask objects that deliver and isPinAtEndOfStream use to carry work to the
   * worker.
   */
  public final ActionPool taskQueue;

  @Override
  public final int getCapacity() {
    return 0x3;

  }


  /**
   * Maps 0 and 1 to the input pins and 2 to the output pin; any index outside 0 to 2 gives null.
   */
  @Override
  public final Port getItem(int n) {
    return ((n < 0 || n >= this.getCapacity()) ? null : ((n == 0 || n == 1) ? (Port) this.inputPorts.get(n) : (Port) this.outputPort));
  }


  /**
   * Creates the output pin, the worker named from the given string, and two input pins, each with
   * its own pending queue and a cleared flag. The three actions are built last, after the worker
   * and the fields their tasks read. The worker is not started here; doStart does that.
   */
  public MixerPipeline(String string) {

    super(string);
    this.inputPorts = new Vector();

    this.outputPort = new MixerOutput(this);
    this.mixer = new AudioMixer();
    this.pendingBuffers = new Vector();
    this.pinEndOfStream = new boolean[0x2];

    this.currentBuffer = null;

    this.taskQueue = new ActionPool(new MixerDrainTask.MixerDrainTaskFactory(this));

    this.flushing = new AtomicBoolean(false);

    this.sink = new AudioClock();

    this.lock = new Object();

    final String threadName = StringUtils.appendRotated("ixThread_M", 8, 10, "ixThread_M".substring(0, 8), StringBuilders.newBuilderWith(string));

    this.worker = new MessageQueue2(threadName);

    for (int i = 0; i < 0x2; ++i) {
      this.inputPorts.add(new MixerInputPort(this, i));
      this.pendingBuffers.add(new Vector());
      this.pinEndOfStream[i] = false;
    }

    this.flushAction = new WaitingAction(StringDecoder.decode("ushActionFl"), this.worker, new FlushTask(this));
    this.segmentAction = new WaitingAction(StringDecoder.decode("wSegmentActionNe"), this.worker, new SegmentTask(this));
    this.streamEndAction = new SynchronizedAction(StringDecoder.decode("dOfStreamActionEn"), this.worker, new StreamEndTask(this), false);
  }


  /**
   * Starts the worker thread before handing on to the base start.
   */
  @Override
  public final VideoFormat doStart(ReportingLatch latch) {
    this.worker.start();
    return super.doStart(latch);
  }


  /**
   * Returns the mixer to its initial state. It releases every queued frame and the partly filled
   * output frame, clears the end-of-stream flags, empties the task pool, ends any flush and resets
   * the sink clock.
   */
  @Override
  public final VideoFormat doPrepare() {
    for (int i = 0; i < this.pendingBuffers.size(); ++i) {
      Vector<Frame> mixerBufferEntries = this.pendingBuffers.get(i);
      for (int j = 0; j < mixerBufferEntries.size(); ++j) {
        Frame frame = mixerBufferEntries.get(j);
        frame.release();
      }
      mixerBufferEntries.clear();
    }
    Arrays.fill(this.pinEndOfStream, false);
    if (this.currentBuffer != null) {
      this.currentBuffer.release();
      this.currentBuffer = null;
    }
    this.taskQueue.clear();
    this.flushing.set(false);
    this.taskQueue.clear();
    this.sink.reset();
    return StatusCode2.SUCCESS;
  }


  /**
   * Stops the worker, then releases the output allocator if one was set, and then the mixer.
   */
  @Override
  public final VideoFormat doRelease() {
    this.worker.quit();
    Player2 allocator = this.outputPort.allocator;
    if (allocator != null) {
      allocator.release();
    }
    this.mixer.release();
    return StatusCode2.SUCCESS;
  }


  /**
   * Under lock, cancels queued drain tasks and posts the release of all queued and partly mixed
   * frames. The latch countdown is posted after it, so the latch is counted down behind that
   * release on the worker.
   */
  @Override
  public final VideoFormat doStop(ReportingLatch latch) {
    Object object = this.lock;
    synchronized (object) {
      this.taskQueue.cancelAll();
      this.preparePins();
      this.worker.post(new ForeFlushTask(this));
      this.worker.post(new DispatchTask(latch));
    }
    return StatusCode2.SUCCESS;
  }


  /**
   * Marks the mixer as flushing so deliver drops new frames, clears the end-of-stream flags and
   * posts the release of queued frames. Then, outside the lock, it runs FlushTask on the worker
   * and returns that task's result.
   */
  @Override
  public final boolean flushPin(int n) {
    Object object = this.lock;
    synchronized (object) {
      this.flushing.set(true);
      Arrays.fill(this.pinEndOfStream, false);
      this.worker.post(new ForeFlushTask(this));
    }
    this.flushAction.run();
    return (Boolean) this.flushAction.result;
  }


  /**
   * Handles end of stream on pin n; in error or stop state it just returns true. Otherwise the
   * pin's flag is set on the worker and waited for, and a drain task with no frame is posted so
   * that doWork runs again with the new flags. Once every pin has ended, streamEndAction asks the
   * output pin about its own end of stream and returns that answer.
   */
  @Override
  public final boolean isPinAtEndOfStream(int n) {
    Object object = this.lock;
    synchronized (object) {
      if (!this.isState(State.STATE_ERROR) && !this.isState(State.STATE_STOP)) {
        String prefix = "putPinEndOfStreamFlagModifyActionIn".substring(0, 33);
        String name = "putPinEndOfStreamFlagModifyActionIn".substring(33, 35).concat(prefix);
        SynchronizedAction endOfStreamAction = new SynchronizedAction(name, this.worker, new PinEndOfStreamTask(n, true), false);
        endOfStreamAction.run();
        // A null buffer makes doWork skip queuing and only rerun mixing and pass-through with the
        // updated flags.
        MixerDrainTask mixerDrainTask = (MixerDrainTask) this.taskQueue.acquire();
        mixerDrainTask.pinIndex = n;
        mixerDrainTask.buffer = null;
        this.worker.post(mixerDrainTask);
        // The output only reports end of stream once every pin has reached it.
        for (int i = 0; i < this.pinEndOfStream.length; ++i) {
          if (this.pinEndOfStream[i]) continue;
          return true;
        }
      } else {
        return true;
      }
    }
    this.streamEndAction.run();
    return (Boolean) this.streamEndAction.getResult();
  }


  /**
   * Starts a new segment on pin n. It posts the clearing of that pin's end-of-stream flag, writes
   * the timestamp into the SegmentTask's position, then runs the segment action on the worker and
   * returns whether the output pin accepted it.
   */
  @Override
  public final boolean processPin(int n, Timestamp timestamp) {
    Object object = this.lock;
    synchronized (object) {
      this.worker.post(new PinEndOfStreamTask(n, false));
    }
    // The same SegmentTask object serves every call; its position is overwritten here before each
    // run.
    SegmentTask segmentTask = ((SegmentTask) this.segmentAction.wrapper.inner);
    Timestamp position = segmentTask.position;
    position.nanos = timestamp.nanos;
    this.segmentAction.run();
    return (Boolean) this.segmentAction.result;

  }


  /**
   * Mixer-specific status codes built from a base status's width, the class id registered for
   * MixerPipeline and a flag: 1 for allocator failures, 2 when there is no output frame to send.
   */
  public static final class MixerErrorCode extends app.pipeline.StatusCode2 {

    public static final MixerErrorCode allocatorError = new MixerErrorCode(StatusCode2.ALLOCATOR_ERROR, (short) 0x1);
    public static final MixerErrorCode codecError = new MixerErrorCode(StatusCode2.CODEC_ERROR, (short) 0x2);


    public MixerErrorCode(StatusCode2 status2, short flag) {
      super(status2.getWidth(), ClassIdRegistry.INSTANCE.getId(MixerPipeline.class.getName()), flag, (short) 0x0);
    }
  }


  /**
   * Set by flushPin so deliver drops frames; cleared by FlushTask when the output is connected,
   * and by doPrepare.
   */
  public final AtomicBoolean flushing;
  /**
   * Worker thread that runs the mixer's drain, flush, end-of-stream, segment and stop tasks.
   */
  public final MessageQueue2 worker;
  public final WaitingAction flushAction;
  public final WaitingAction segmentAction;
  public final SynchronizedAction streamEndAction;
  public final AudioClock sink;
  /**
   * Held by deliver, doStop, flushPin, isPinAtEndOfStream and processPin while they change shared
   * flags or post tasks.
   */
  public final Object lock;


  /**
   * Runs on the worker during flushPin. With no output connection it reports false and leaves
   * flushing set; otherwise it reports whether the output pin has pending data and ends the flush.
   */
  public static final class FlushTask implements Task2, Marker {

    public final MixerPipeline owner;
    public Boolean completed;

    public FlushTask(MixerPipeline mixerPipeline) {
      this.completed = false;
      this.owner = mixerPipeline;
    }


    @Override
    public final void run() {
      if (!owner.outputPort.isConnected()) {
        this.completed = false;
      } else {
        this.completed = this.owner.outputPort.hasPendingData();
        this.owner.flushing.set(false);
      }
    }


    @Override
    public final Object getResult() {
      return this.completed;
    }


    /**
     * split is length - 2, because % binds before -. With length 11, split is 9, and the last two
     * characters move to the front. The other getName methods here use the same pattern.
     */
    @Override
    public final String getName() {
      final String str = "ushActionFl";
      final int length = 0xB;
      final int split = length - 2 % length;
      return str.substring(split, length) + str.substring(0, split);
    }
  }


  /**
   * Inner class so it can write the enclosing mixer's pinEndOfStream; pinIndex must be 0 or 1.
   * isPinAtEndOfStream runs it with true and processPin posts it with false.
   */
  public final class PinEndOfStreamTask implements Task2, Marker {

    public final int pinIndex;
    public final boolean endOfStream;

    public PinEndOfStreamTask(int index, boolean endOfStream) {
      this.pinIndex = index;
      this.endOfStream = endOfStream;
    }


    @Override
    public final void run() {
      MixerPipeline.this.pinEndOfStream[this.pinIndex] = this.endOfStream;
    }


    @Override
    public final Object getResult() {
      return null;
    }


    @Override
    public final String getName() {
      final String str = "putPinEndOfStreamFlagModifyActionIn";
      final int length = 0x23;
      final int split = length - 2 % length;
      return str.substring(split, length) + str.substring(0, split);
    }
  }


  /**
   * Releases and clears every queued input frame and the partly filled output frame; doStop and
   * flushPin post it so that this happens on the worker, where doWork also uses these.
   */
  public static final class ForeFlushTask implements Task2, Marker {

    public final MixerPipeline owner;

    public ForeFlushTask(MixerPipeline mixerPipeline) {
      this.owner = mixerPipeline;
    }


    @Override
    public final void run() {
      for (int i = 0; i < this.owner.pendingBuffers.size(); ++i) {
        Vector<Frame> vector = this.owner.pendingBuffers.get(i);
        for (int j = 0; j < vector.size(); ++j) {
          vector.get(j).release();
        }
        vector.clear();
      }
      if (this.owner.currentBuffer != null) {
        this.owner.currentBuffer.release();
        this.owner.currentBuffer = null;
      }
    }

    @Override
    public final Object getResult() {
      return true;
    }

    @Override
    public final String getName() {
      final String str = "foreFlushActionBe";
      final int length = 0x11;
      final int split = length - 2 % length;
      return str.substring(split, length) + str.substring(0, split);
    }
  }


  /**
   * Reports the output pin's isEndOfStream; isPinAtEndOfStream runs it once every input has ended.
   */
  public static final class StreamEndTask implements Task2, Marker {

    public final MixerPipeline owner;
    public Boolean completed;

    public StreamEndTask(MixerPipeline mixerPipeline) {
      this.completed = false;
      this.owner = mixerPipeline;
    }

    @Override
    public final void run() {
      this.completed = this.owner.outputPort.isEndOfStream();
    }

    @Override
    public final Object getResult() {
      return this.completed;
    }

    @Override
    public final String getName() {
      final String str = "dOfStreamActionEn";
      final int length = 0x11;
      final int split = length - 2 % length;
      return str.substring(split, length) + str.substring(0, split);
    }
  }


  /**
   * Pushes the shared position to the output pin and, only when that succeeds, syncs the sink
   * clock to it.
   */
  public static final class SegmentTask implements Task2, Marker {
    public final MixerPipeline owner;
    public final Timestamp position;
    public Boolean completed;

    public SegmentTask(MixerPipeline mixerPipeline) {
      this.position = new Timestamp(0L);
      this.completed = false;

      this.owner = mixerPipeline;
    }


    @Override
    public final void run() {

      if (this.completed = this.owner.outputPort.pushBuffer(position)) {
        this.owner.sink.syncTo(position);
      }
    }


    @Override
    public final Object getResult() {
      return this.completed;
    }


    @Override
    public final String getName() {
      final String str = "wSegmentActionNe";
      final int length = 0x10;
      final int split = length - 2 % length;
      return str.substring(split, length) + str.substring(0, split);
    }
  }


  /**
   * Counts down the stop latch from the worker, passing itself to countDown.
   */
  public static final class DispatchTask implements Runnable, Marker {

    public final ReportingLatch task;

    public DispatchTask(ReportingLatch latch) {
      this.task = latch;
    }


    @Override
    public final void run() {
      this.task.countDown(this);
    }
  }


  /**
   * Pooled unit of work posted for each delivered frame and each end-of-stream notice. buffer and
   * pinIndex carry the input, and result keeps the status that deliver sees when the task is
   * acquired again.
   */
  public static final class MixerDrainTask extends ActionPool.PooledAction {

    public static final class MixerDrainTaskFactory implements ActionPool.PoolFactory, Marker {

      public final MixerPipeline owner;

      public MixerDrainTaskFactory(MixerPipeline main) {
        this.owner = main;
      }


      @Override
      public final ActionPool.PooledAction create() {
        return new MixerDrainTask(this.owner);
      }
    }


    public Frame buffer;
    public int pinIndex;
    public VideoFormat result;
    public final MixerPipeline owner;

    public MixerDrainTask(MixerPipeline mixerPipeline) {
      this.result = StatusCode2.SUCCESS;
      this.owner = mixerPipeline;
    }


    /**
     * Sets the output frame's speed to its filled byte count, taken from the buffer position. It
     * then feeds the frame to the sink clock, delivers it to the output peer and drops the
     * reference whatever the delivery returns. With no output frame it returns codecError, which
     * doWork treats as success at end of stream.
     */
    public final VideoFormat sendCurrentBuffer() {
      if (this.owner.currentBuffer == null) {
        return MixerErrorCode.codecError;
      }
      this.owner.currentBuffer.setSpeed(this.owner.currentBuffer.getBuffer().position());
      Frame current = this.owner.currentBuffer;
      this.owner.sink.processAudio(current);
      VideoFormat videoFormat = ((BufferSink) this.owner.outputPort.peer.getReadiness()).deliverBuffer(this.owner.currentBuffer);
      this.owner.currentBuffer = null;
      return videoFormat;
    }


    /**
     * Copies the unread part of one input frame, from its position up to getOffset, to the start
     * of a fresh output frame and delivers it unmixed. Example: position 100 and offset 612 copy
     * 512 bytes. The input frame is released in every case. If no output frame is free, the result
     * is allocatorError while the allocator runs and SUCCESS otherwise.
     */
    public final VideoFormat writeBuffer(Frame frame) {

      try {
        Player2 audioAllocator;
        audioAllocator = owner.outputPort.allocator;
        Frame output = audioAllocator.get();
        if (output == null) {
          return audioAllocator.isRunning() ? MixerErrorCode.allocatorError : StatusCode2.SUCCESS;
        }
        ByteBuffer byteBuffer = output.getBuffer();
        byteBuffer.rewind();
        ByteBuffer byteBuffer2 = frame.getBuffer();
        int n = frame.getOffset() - byteBuffer2.position();
        ByteBufferHelper.copyBuffer(byteBuffer2, byteBuffer2.position(), byteBuffer, 0, n);
        output.setSpeed(n);
        owner.sink.processAudio(output);
        return ((BufferSink) owner.outputPort.peer.getReadiness()).deliverBuffer(output);
      } finally {
        frame.release();
      }
    }


    // Mixes the queued buffers of both pins into the current output buffer; once every pin
    // has ended, the rest of the fuller pin is passed through unmixed.
    @Override
    public final void doWork() {
      // A newly delivered frame is rewound and queued on its pin; the fields are cleared so a
      // recycled task starts empty.
      if (this.buffer != null) {
        this.buffer.getBuffer().rewind();
        owner.pendingBuffers.get(this.pinIndex).add(this.buffer);

        this.buffer = null;
        this.pinIndex = 0;
      }
      // Finds the pin with the most unread bytes across its queue; on a tie the lower index wins.
      // Example: 300 bytes on pin 0 and 500 on pin 1 make pin 1 the fullest and pin 0 the other
      // side.
      int maxPending = 0;
      int fullest = 0;
      for (int n = 0; n < owner.pendingBuffers.size(); ++n) {
        Vector<Frame> vector = owner.pendingBuffers.get(n);
        int pending = 0;
        for (int i = 0; i < vector.size(); ++i) {
          Frame frame = vector.get(i);
          pending += frame.getOffset() - frame.getBuffer().position();
        }
        if (maxPending < pending) {
          fullest = n;
          maxPending = pending;
        }
      }

      VideoFormat videoFormat;
      Vector<Frame> iPinBuffers = owner.pendingBuffers.get(fullest);

      int other = fullest == 0 ? 1 : 0;
      Vector<Frame> mixerPinBuffers = owner.pendingBuffers.get(other);
      // The other pin's end-of-stream flag is read once, before mixing starts.
      boolean mixerPinEndOfStream = owner.pinEndOfStream[other];
      mixLoop:
      while (true) {
        // Mixing goes on only while the other pin has frames, and an output frame is fetched first
        // if none is held. With no allocator, or no free frame while the allocator runs, the work
        // stops with allocatorError.
        if (!mixerPinBuffers.isEmpty()) {
          if (owner.currentBuffer == null) {
            Player2 audioAllocator = this.owner.outputPort.allocator;

            if (audioAllocator == null) {
              videoFormat = MixerErrorCode.allocatorError;
              break;
            }
            owner.currentBuffer = audioAllocator.get();
            if (owner.currentBuffer == null) {
              videoFormat = audioAllocator.isRunning() ? MixerErrorCode.allocatorError : StatusCode2.SUCCESS;
              break;
            }
            owner.currentBuffer.getBuffer().rewind();
          }
          while (!iPinBuffers.isEmpty()) {
            Frame head = iPinBuffers.get(0);
            Frame otherHead = mixerPinBuffers.get(0);
            Frame output = owner.currentBuffer;

            int headLeft = head.getOffset() - head.getBuffer().position();
            int otherLeft = otherHead.getOffset() - otherHead.getBuffer().position();
            // Each pass mixes the smallest of the two heads' unread bytes and the space left in
            // the output, which is stride minus position. Example: heads with 400 and 250 left and
            // 1024 free give 250, so only the other head is used up (flag 2).
            int count = Math.min(headLeft, otherLeft);
            int outputLeft = output.getStride() - output.getBuffer().position();
            count = Math.min(outputLeft, count);

            owner.mixer.directAddMix(head.getBuffer(), otherHead.getBuffer(), output.getBuffer(), count);

            // Flag 1 means the output is full and is sent; flag 2 means the other head is used up;
            // flag 4 means the fullest pin's head is used up. Several flags can be set at once.
            int flags = count == outputLeft ? 1 : 0;
            if (count == otherLeft) {
              flags |= 2;
            }
            if (count == headLeft) {
              flags |= 4;
            }
            boolean advance = false;
            if ((flags & 1) == 1) {
              videoFormat = this.sendCurrentBuffer();
              if (!videoFormat.isInterlaced()) {
                break mixLoop;
              }
              advance = true;
            }
            if ((flags & 2) == 2) {
              mixerPinBuffers.get(0).release();
              mixerPinBuffers.remove(0);
              advance = true;
            }
            if ((flags & 4) == 4) {
              iPinBuffers.get(0).release();
              iPinBuffers.remove(0);
            }
            // After the output is sent or the other head is used up, the outer loop rechecks the
            // other pin's queue and fetches a new output frame. If only the fullest pin's head was
            // used up, mixing goes on with its next frame.
            if (advance) break;
          }
          continue;
        }
        // The other pin has no frames. If it has ended, the partly filled output is sent, and
        // having none counts as success. The fullest pin's frames are then passed through unmixed;
        // if nothing fails, the run ends with SUCCESS.
        if (mixerPinEndOfStream) {
          videoFormat = this.sendCurrentBuffer();
          if (videoFormat == MixerErrorCode.codecError) {
            videoFormat = StatusCode2.SUCCESS;
          }
          if (!videoFormat.isInterlaced()) {
            break;
          }
          while (!iPinBuffers.isEmpty()) {
            videoFormat = this.writeBuffer(iPinBuffers.remove(0));
            if (!videoFormat.isInterlaced()) {
              break mixLoop;
            }
          }
        }
        videoFormat = StatusCode2.SUCCESS;
        break;
      }
      this.result = videoFormat;
      // The final pass-through runs only when every pin has ended; otherwise the stored result
      // stands.
      for (int i = 0; i < owner.pinEndOfStream.length; ++i) {
        if (owner.pinEndOfStream[i]) continue;
        return;
      }
      while (!iPinBuffers.isEmpty()) {
        // The frame is taken off the list before writing, since writeBuffer always releases it.
        if (!(this.result = this.writeBuffer(iPinBuffers.remove(0))).isInterlaced()) {
          return;
        }
      }
    }


    /**
     * Frees a frame that was handed over but never queued by doWork.
     */
    @Override
    public final void onCancelled() {
      if (this.buffer != null) {
        this.buffer.release();
        this.buffer = null;
      }
      this.pinIndex = 0;
    }


    @Override
    public final Object getResult() {
      return this.result;
    }


    @Override
    public final String getName() {
      final String str = "xActionMi";
      final int length = 0x9;
      final int split = length - 2 % length;
      return str.substring(split, length) + str.substring(0, split);
    }
  }

}
