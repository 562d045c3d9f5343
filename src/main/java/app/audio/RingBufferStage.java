/*
 * Base for audio filter stages that can hold incoming bytes in a ring buffer before a subclass
 * processes them. processFrame either passes frames straight through after draining any leftovers,
 * or appends the frame's bytes to the ring buffer and delivers whatever processBuffer yields. The
 * end-of-stream path either drains or repeatedly flushes processBuffer until it reports nothing
 * left. An AudioClock follows every delivered buffer and every new segment. The volatile
 * stopRequested flag lets doStop cut the drain and flush loops short.
 */
package app.audio;

import audio.AudioFormat2;
import app.pipeline.Format2;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.RingBuffer;
import audio.AudioClock;
import audio.Timestamp;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class RingBufferStage extends FilterNode {
  
  /**
   * Holds input bytes for buffering stages; flushPin discards them by zeroing available and
   * readPos.
   */
  public final RingBuffer ringBuffer;
  /**
   * Clock fed with each delivered buffer and resynced on new segments and pass-through frames.
   */
  public final AudioClock output;
  public final Timestamp timestamp;
  /**
   * volatile so that a value set by doStop is seen by the drain and end-of-stream loops running on
   * other threads.
   */
  public volatile boolean stopRequested = false;

  public RingBufferStage(String name, Direction direction) {
    super(name, direction);
    ringBuffer = new RingBuffer();
    output = new AudioClock();
    timestamp = new Timestamp(0L);
  }

  public abstract boolean requiresBuffering();

  public abstract VideoFormat processBuffer(Frame buffer, boolean flush);

  public abstract static class RingBufferStageHandler extends FilterOutputPin {

    public final RingBufferStage stage;

    public RingBufferStageHandler(RingBufferStage stage) {
      super(stage, 0);
      this.stage = stage;
    }

    @Override
    public final boolean setAllocator(Player2 port, Format2 format) {
      AudioFormat2 audioFormat = format.audioFormat;
      AudioFormat2.copy(stage.output.timing, audioFormat);
      super.setAllocator(port, format);
      return true;
    }
  }

  @Override
  public final VideoFormat doPrepare() {
    stopRequested = false;
    output.reset();
    return StatusCode2.SUCCESS;
  }

  @Override
  public final VideoFormat doStop(ReportingLatch latch) {
    stopRequested = true;
    return super.doStop(latch);
  }

  @Override
  public final boolean isPinAtEndOfStream(int i) {
    for(;;) {

      // A stop request ends the loop and returns true without calling the base class.
      if (stopRequested) {
        return true;
      }

      // Non-buffering stages only push out what is left in the ring buffer.
      if (!requiresBuffering()) {
        drain();
        break;
      }

      Frame buffer = myGiftQueue.allocator.get();
      if (buffer == null) {
        break;
      }
      buffer.setSpeed(0);
      VideoFormat result = processBuffer(buffer, true);
      if (!result.isInterlaced()) {
        buffer.release();
        return false;
      }
      // Any status other than StageStatus.success means the flush produced output, which is
      // delivered before the loop asks for more. StageStatus.success means nothing is left.
      if (result != StageStatus.success) {
        ringBuffer.skip(buffer.getOffset());
        output.processAudio(buffer);
        myGiftQueue.deliver(buffer);
        continue;
      }
      buffer.release();
      break;
    }
    return super.isPinAtEndOfStream(i);
  }

  @Override
  public boolean flushPin(int i) {
    ringBuffer.available = 0;
    ringBuffer.readPos = 0;
    return super.flushPin(i);
  }

  @Override
  public boolean processPin(int i, Timestamp timestamp) {
    output.syncTo(timestamp);
    return super.processPin(i, timestamp);
  }

  public final VideoFormat drain() {
    VideoFormat result;
    while(ringBuffer.available > 0) {
      if (stopRequested) {
        return StatusCode2.SUCCESS;
      }
      Player2 player = myGiftQueue.allocator;
      Frame buffer = player.get();
      if (buffer == null) {
        // An empty allocator counts as an error only once it has stopped running.
        return player.isRunning() ? StatusCode2.SUCCESS : StageStatus.allocatorError;
      }
      ByteBuffer bytes = buffer.getBuffer();
      int offset = buffer.getStride();
      int pos = 0;
      if (ringBuffer.buffer != null) {
        // If the first read comes back short while bytes remain, one more read fills the rest of
        // the frame up to its stride.
        pos = ringBuffer.read(0, bytes, offset);
        if (pos != offset && ringBuffer.available > 0) {
          pos += ringBuffer.read(pos, bytes, offset - pos);
        }
      }
      buffer.setSpeed(pos);
      output.processAudio(buffer);
      result = myGiftQueue.deliver(buffer);
      if (!result.isInterlaced()) {
          return result;
      }
    }
    return StatusCode2.SUCCESS;
  }

  @Override
  public final VideoFormat processFrame(Frame buffer) {
    VideoFormat result;

    if (!requiresBuffering()) {
      result = drain();
      if (!result.isInterlaced()) {
          return result;
      }
      // The timestamp is the frame's end, start plus duration, and the clock is synced to it
      // before the frame passes through unchanged.
      timestamp.nanos = buffer.getStartTime().nanos;
      timestamp.add(buffer.getDuration());
      output.syncTo(timestamp);
      return myGiftQueue.deliver(buffer);
    }

    ByteBuffer source = buffer.getBuffer();
    int length = buffer.getOffset();
    // Allocated on first use in native byte order, with the same capacity as the incoming buffer.
    if (ringBuffer.buffer == null) {
      ringBuffer.buffer = ByteBuffer.allocateDirect(source.capacity());
      ringBuffer.buffer.order(ByteOrder.nativeOrder());
    }
    // Grow the ring buffer when the frame does not fit, keeping the unread bytes
    if (ringBuffer.available + length > ringBuffer.buffer.capacity()) {
      // The new capacity is twice the sum of both capacities. For example, with 4096 each, 3000
      // unread bytes and a 2000-byte frame, 5000 exceeds 4096, so the buffer grows to 16384 and
      // the 3000 bytes are copied to its start.
      int capacity = ringBuffer.buffer.capacity();
      ByteBuffer grown = ByteBuffer.allocateDirect((source.capacity() + capacity) * 2);
      grown.order(ByteOrder.nativeOrder());
      int available = ringBuffer.available;
      int copied;
      if (ringBuffer.buffer == null) {
        copied = 0;
      } else {
        copied = ringBuffer.read(0, grown, available);
        if (copied != available && ringBuffer.available > 0) {
          copied += ringBuffer.read(copied, grown, available - copied);
        }
      }
      ringBuffer.available = copied;
      ringBuffer.buffer = grown;
      ringBuffer.readPos = 0;
    }
    // If the first write comes back short, the rest of the frame is written in a second call.
    int written = ringBuffer.write(0, source, length);
    if (written != length) {
      ringBuffer.write(written, source, length - written);
    }

    result = processBuffer(buffer, false);
    if (!result.isInterlaced()) {
      buffer.release();
      return result;
    }

    // StageStatus.success means the frame was consumed with nothing to deliver.
    if (result == StageStatus.success) {
        buffer.release();
        return StatusCode2.SUCCESS;
    }

    output.processAudio(buffer);
    ringBuffer.skip(buffer.getOffset());
    return myGiftQueue.deliver(buffer);
  }

  /**
   * Codes specific to ring-buffer stages, compared by identity against StatusCode2 values.
   * Sub-codes 1 and 2 are tagged with this class's registered id.
   */
  public static final class StageStatus extends app.pipeline.StatusCode2 {

    public static final StageStatus allocatorError = new StageStatus(StatusCode2.ALLOCATOR_ERROR, (short)1);

    public static final StageStatus success = new StageStatus(StatusCode2.SUCCESS, (short)2);

    public StageStatus(StatusCode2 e, short j) {
      super(e.getWidth(), ClassIdRegistry.INSTANCE.getId(RingBufferStage.class.getName()), j, (short)0);
    }
  }

  public static abstract class RingBufferStageCallback extends DescriptorFactory {

    public RingBufferStageCallback(FilterNode filter, int passthrough) {
      super(filter, passthrough);
    }
  }
}
