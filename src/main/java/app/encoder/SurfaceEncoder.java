/*
 * Drives an Android MediaCodec encoder that takes its input from a surface and reports through
 * callbacks, handing each encoded output buffer to the sink cast as SurfaceEncodeProcessor. Each
 * lifecycle step (configure, start, reset, ready, drain, end of stream, stop, release) is a
 * Runnable; BlockingTask subclasses let a caller wait on a latch, and StopRunnable reports to a
 * ReportingLatch instead. Tasks and codec callbacks share the volatile flags, outputLock and the
 * input-slot counter. configureCodec must succeed before the start, reset, stop and release steps,
 * since they dereference codec.
 */
package app.encoder;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import app.audio.SurfaceEncodeProcessor;
import app.pipeline.MessageQueue2;
import audio.ReportingLatch;
import audio.Timestamp;
import app.frame.FrameInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

import app.config13.Logger2;
import pay.marker.Marker;
import text.StringTable;

public final class SurfaceEncoder extends MediaCodec.Callback implements Marker {
  public final MessageQueue2 workerThread = new MessageQueue2(
      "yncMediaCodecSurfaceEncoderAs".substring(27, 29).concat("yncMediaCodecSurfaceEncoderAs".substring(0, 27)));
  public MediaFormat format;
  public MediaCodec codec = null;
  public Surface inputSurface = null;
  public volatile boolean resetting = false;
  public volatile boolean started = false;
  public volatile boolean stopped = false;
  public volatile boolean hasError = false;
  /**
   * One Timestamp object is reused for every output buffer, so it holds the current buffer's time
   * only until the next buffer overwrites it.
   */
  public final Timestamp presentationClock = new Timestamp(0L);
  /**
   * Held while an output buffer is delivered and while the codec is stopped or torn down for a
   * reset, so these never overlap.
   */
  public final Object outputLock = new Object();
  public final FrameSink sink;
  public SurfaceEncoder(FrameSink sink) {
    this.sink = sink;
  }

  /**
   * Static, so shared by every encoder: the probe in configureCodec runs only while this is <= 0,
   * and later encoders reuse the result. Integer.MAX_VALUE means no slot limit.
   */
  public static int maxInputBuffers;

  /**
   * Returns true only when a codec was created, given the callback, configured and given an input
   * surface; any failure there is logged and gives false.
   */
  public static boolean configureCodec(SurfaceEncoder encoder) {
    // The probe temporarily switches the format to flexible YUV, creates a codec for the format's
    // type and, if its capabilities list COLOR_FormatSurface, starts it once to count input
    // buffers. If the probe throws, maxInputBuffers keeps its value, so the probe runs again on
    // the next call.
    if(maxInputBuffers<=0) {
      // Read before the try so the finally block can write the caller's value back; a null format
      // throws here, outside both try blocks.
      int colorFormat = encoder.format.getInteger(StringTable.get("lor-formatco"));
      try {
        encoder.format.setInteger(StringTable.get("lor-formatco"), MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
        encoder.codec = MediaCodec.createEncoderByType(encoder.format.getString(StringTable.get("memi")));
        MediaCodecInfo.CodecCapabilities capabilities = encoder.codec.getCodecInfo().getCapabilitiesForType(encoder.format.getString(StringTable.get("memi")));
        // Stops at the first surface color format; if none is listed, maxInputBuffers stays 0.
        for(int i=0;i<capabilities.colorFormats.length;i++) {
          if(capabilities.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface) {
            encoder.codec.configure(encoder.format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.codec.start();
            maxInputBuffers = encoder.codec.getInputBuffers().length;
            encoder.codec.stop();
            break;
          }
        }
        // Example: no surface color format found, so 0 becomes Integer.MAX_VALUE and
        // acquireInputSlot practically never refuses.
        if(maxInputBuffers==0)maxInputBuffers=Integer.MAX_VALUE;
        encoder.codec.release();
      }  catch (Exception e) {
        if (encoder.codec != null) encoder.codec.release();
        e.printStackTrace();
        Logger2.error(StringTable.get("yncMediaCodecSurfaceEncoderAs"),StringTable.get("eryMaxInputBufferCountIfNeed error = qu")+e.getMessage()+StringTable.get("config = , ")+encoder.format);
      } finally {
        // Runs on success and failure, so the codec created below is configured with the saved
        // color value.
        encoder.format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
      }
    }

    try {
      encoder.codec = MediaCodec.createEncoderByType(encoder.format.getString(StringTable.get("memi")));
      // MediaCodec requires the callback to be set before configure for it to run asynchronously.
      encoder.codec.setCallback(encoder);
      encoder.codec.configure(encoder.format,
          null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
      // The input surface can only be created after configure and before start.
      encoder.inputSurface = encoder.codec.createInputSurface();
      encoder.hasError = false;
      // Refills the slot counter on every configure, including the one ResetTask performs.
      encoder.availableInputs = maxInputBuffers;
      Logger2.info(StringTable.get("yncMediaCodecSurfaceEncoderAs"),StringTable.get("createMediaCodec successre"));
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      Logger2.error(StringTable.get("yncMediaCodecSurfaceEncoderAs"),StringTable.get("createMediaCodec error = re")+e.getMessage()+StringTable.get("config = , ")+encoder.format);
      if (encoder.codec != null) encoder.codec.release();
      return false;
    }
  }

  public static void stopCodec(SurfaceEncoder encoder) {
    synchronized (encoder.outputLock) {
      // Skipped once onError has set hasError; holding outputLock keeps stop from running while a
      // buffer is being delivered.
      if (!encoder.hasError) encoder.codec.stop();
    }
  }

  public final Object countLock = new Object();
  public int availableInputs = 0;
  /**
   * Takes one slot or returns false; onOutputBufferAvailable gives slots back. Example: with 4
   * slots, four calls without output succeed and the fifth returns false until a buffer comes out.
   */
  public final boolean acquireInputSlot() {
    synchronized (countLock) {
      if (availableInputs <= 0) {
        return false;
      }
      availableInputs--;
    }
    return true;
  }

  /**
   * Runs execute() once and opens the latch afterwards, so awaitCompletion returns when the work
   * ends.
   */
  public abstract static class BlockingTask implements Runnable, Marker{
    public abstract void execute();

    public final CountDownLatch latch = new CountDownLatch(1);

    /**
     * Keeps waiting through interrupts and sets the thread's interrupt flag again afterwards, so
     * the caller always waits for the task to finish.
     */
    public final void awaitCompletion() {
      boolean interrupted = false;
      while (true) {
        try {
          latch.await();
          break;
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
      if (interrupted) Thread.currentThread().interrupt();
    }

    public final void run() {
      CountDownLatch latch = this.latch;
      try {
        execute();
      } finally {
        // In finally so a waiting caller is released even when execute throws.
        latch.countDown();
      }
    }
  }


  public static final class StartTask extends BlockingTask {
    public final SurfaceEncoder owner;

    public StartTask(SurfaceEncoder encoder) {
      this.owner = encoder;
    }

    /**
     * A failed start is logged with its full stack trace and leaves started false, so ResetTask
     * then skips stop and ReadyTask skips restart.
     */
    public void execute() {
      try {
        owner.codec.start();
      } catch (Exception e) {
        String namePart = "yncMediaCodecSurfaceEncoderAs".substring(0, 27);
        String tag = Logger2.tag("yncMediaCodecSurfaceEncoderAs".substring(27, 29).concat(namePart));
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer, true);
        e.printStackTrace(printWriter);
        printWriter.flush();
        writer.flush();
        Log.e(tag, writer.toString());
        return;
      }

      owner.started = true;
    }
  }

  public static final class ConfigureTask extends BlockingTask {
    public Boolean result = true;
    public final SurfaceEncoder owner;

    public ConfigureTask(SurfaceEncoder encoder) {
      this.owner = encoder;
    }

    @Override
    public void execute() {
      try {
        // On success, stopped is cleared so output callbacks deliver buffers again.
        result = configureCodec(owner);
        owner.stopped = false;
      } catch (Exception e) {
        e.printStackTrace();
        result = false;
      }
    }
  }


  public static final class StopRunnable implements Runnable, Marker {
    public final SurfaceEncoder owner;
    public final ReportingLatch executor;
    public StopRunnable(SurfaceEncoder encoder, ReportingLatch threadLatch) {
      this.owner = encoder;
      this.executor = threadLatch;
    }

    @Override
    public void run() {
      ReportingLatch executor = this.executor;
      try {
        // The ReportingLatch is counted down with this runnable even if stopping throws.
        stopCodec(owner);
      } finally {
        executor.countDown(this);
      }
    }
  }

  public static final class ResetTask extends BlockingTask {
    public boolean success = false;
    public final SurfaceEncoder owner;

    public ResetTask(SurfaceEncoder encoder) {
      this.owner = encoder;
    }

    @Override
    public void execute() {
      // Only a started codec is stopped; started itself stays set so ReadyTask restarts the new
      // codec.
      if (owner.started) stopCodec(owner);
      synchronized (owner.outputLock) {
        // Makes output callbacks drop buffers until ReadyTask clears the flag; the surface and
        // codec must exist from an earlier successful configure.
        owner.resetting = true;
        SurfaceEncoder encoder = owner;
        encoder.inputSurface.release();
        encoder.codec.release();
        encoder.codec = null;
        encoder.inputSurface = null;
        success = configureCodec(owner);
      }
    }
  }

  public static final class ReadyTask extends BlockingTask {
    public boolean success = false;
    public final SurfaceEncoder owner;

    public ReadyTask(SurfaceEncoder encoder) {
      this.owner = encoder;
    }

    @Override
    public void execute() {
      // Restarts the codec only if it had been started before the reset.
      if (owner.started) owner.codec.start();
      SurfaceEncodeProcessor processor = (SurfaceEncodeProcessor) owner.sink;
      // Points the processor at the session's input surface.
      processor.surface = processor.codecSession.inputSurface;
      // In synchronous mode this succeeds without flushing the encoder source downstream.
      success = !processor.isAsync || processor.encoderSource.hasPendingData();
      // Cleared last, so buffers stay dropped until the codec is restarted and the surface is
      // swapped.
      owner.resetting = false;
    }
  }

  public static final class DrainTask extends BlockingTask {
    public final Timestamp timestamp = new Timestamp(0L);
    public boolean success = false;
    public final SurfaceEncoder owner;

    public DrainTask(SurfaceEncoder encoder) {
      this.owner = encoder;
    }

    @Override
    public void execute() {
      // Pushes one buffer from the processor's encoder source, stamped with this task's own
      // Timestamp; success is whatever pushBuffer returns.
      success = ((SurfaceEncodeProcessor) owner.sink).encoderSource.pushBuffer(timestamp);
    }
  }

  public static final class EndOfStreamTask extends BlockingTask {
    public boolean done = false;
    public final SurfaceEncoder owner;

    public EndOfStreamTask(SurfaceEncoder encoder) {
      this.owner = encoder;
    }

    @Override
    public void execute() {
      // Skipped once stopped is set; done becomes true either way.
      if (!owner.stopped) owner.codec.signalEndOfInputStream();
      done = true;
    }
  }

  public static final class ReleaseTask extends BlockingTask {
    public final SurfaceEncoder owner;

    public ReleaseTask(SurfaceEncoder encoder) {
      this.owner = encoder;
    }

    @Override
    public void execute() {
      SurfaceEncoder encoder = owner;
      // Only the surface is null-checked; the codec is released and both fields are cleared.
      if (encoder.inputSurface != null) encoder.inputSurface.release();
      encoder.codec.release();
      encoder.codec = null;
      encoder.inputSurface = null;
    }
  }
  @Override
  public void onInputBufferAvailable(MediaCodec codec, int index) {
  }

  @Override
  public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
    // A slot is returned before the early returns below, so dropped buffers free a slot too. At
    // Integer.MAX_VALUE nothing is added: one acquire leaves MAX_VALUE-1, one output brings it
    // back, and a second output does not overflow.
    synchronized (countLock) {
      if (availableInputs != Integer.MAX_VALUE) availableInputs++;
    }

    synchronized (outputLock) {
      try {
        // Fetched before the drop checks; the finally block releases the index back to the codec
        // in every case, including dropped buffers and a sink that throws.
        ByteBuffer encodedData = codec.getOutputBuffer(index);
        if (resetting) return;
        if (stopped) return;
        // True only when the end-of-stream bit is set in the buffer flags.
        boolean endOfStream = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        FrameInfo flags = FrameInfo.of(info.flags);
        presentationClock.setMicros(info.presentationTimeUs);
        ((SurfaceEncodeProcessor) sink).submitFrame(encodedData, flags, info.offset, info.size, presentationClock, endOfStream);
      } finally {
        codec.releaseOutputBuffer(index, false);
      }
    }
  }
  @Override
  public void onError(MediaCodec codec, MediaCodec.CodecException e) {
    // Makes stopCodec skip stop on a codec that has failed.
    hasError = true;
    e.printStackTrace();
    // % binds before -, so i is 27.
    int i = 29 - 2 % 29;
    String namePart = "yncMediaCodecSurfaceEncoderAs".substring(0, i);
    Logger2.error("yncMediaCodecSurfaceEncoderAs".substring(i, 29).concat(namePart),e.toString());
  }

  @Override
  public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
    SurfaceEncodeProcessor processor = (SurfaceEncodeProcessor) this.sink;
    // Tells the processor that its surface must be reset after an output format change.
    processor.needsSurfaceReset = true;
    String keyPart = "ame-ratefr".substring(0, 8);
    // If the new format lacks the key built from the two slices, it gets the processor's
    // configured bufferSize under that key before it is stored.
    if (!format.containsKey("ame-ratefr".substring(8, 10).concat(keyPart))) {
      String keyPart1 = "ame-ratefr".substring(0, 8);
      format.setInteger("ame-ratefr".substring(8, 10).concat(keyPart1), processor.config.bufferSize);
    }
    processor.frameMeta.format = format;
  }
}
