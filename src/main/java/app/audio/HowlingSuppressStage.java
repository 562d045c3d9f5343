/*
 * Wraps a howling suppressor as an upstream ring-buffer stage. The constructor maps the remote
 * processor config onto the suppressor's settings. The input pin accepts only 48 kHz float PCM
 * audio and prepares the suppressor with the peer's format when a connection completes. Flushing
 * resets the suppressor before the base class clears its ring buffer. Because requiresBuffering
 * returns false, the base class passes frames straight through instead of buffering them.
 */
package app.audio;

import audio.AudioFormat2;
import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import com.sydatro.Infrastructure.media.core.engine.config.RemoteConfigHolder;
import com.sydatro.Infrastructure.media.core.engine.config.entity.processor.HowlingSuppressConfig;
import com.sydatro.Infrastructure.media.core.engine.media.audio.effect.HowlingSuppressor;

public final class HowlingSuppressStage extends RingBufferStage {

  /**
   * Held around suppressor.flush and suppressor.process so that a flush never overlaps processing.
   */
  public final Object lock;
  public final HowlingSuppressor suppressor;

  public HowlingSuppressStage(String name) {
    super(name, Direction.UP_STREAM);
    lock = new Object();
    // Settings are read from the remote processor config when the stage is built and copied field
    // by field into the suppressor's own config.
    HowlingSuppressConfig remoteConfig = RemoteConfigHolder.getInstance().getRemoteConfig().getProcessorConfig().getHowlingSuppressConfig();
    HowlingSuppressor.HowlingSuppressorConfig config = new HowlingSuppressor.HowlingSuppressorConfig();
    config.threshold = remoteConfig.getPtpr();
    config.depth = remoteConfig.getPapr();
    config.decay = remoteConfig.getPnpr();
    config.frameSize = remoteConfig.getIpmpLength();
    config.order = remoteConfig.getIpmp();
    suppressor = new HowlingSuppressor(config);
  }

  @Override
  public final FilterOutputPin createOutputPin() {
    return new HowlingSuppressFactory(this);
  }

  @Override
  public final boolean flushPin(int i) {
    synchronized(lock) {
      // The suppressor is reset first, then the base class empties the ring buffer.
      suppressor.flush();
    }
    return super.flushPin(i);
  }

  @Override
  public final DescriptorFactory createInputPin() {
    return new HowlingSuppressAdapter(this);
  }

  @Override
  public final boolean requiresBuffering() {
    // With false here, RingBufferStage.processFrame drains any leftovers and delivers each frame
    // unchanged, and its end-of-stream path drains instead of flushing through processBuffer.
    return false;
  }

  @Override
  public final VideoFormat processBuffer(Frame buffer, boolean flush) {
    int result;
    VideoFormat status;
    synchronized(lock) {
      // A flush passes -1 in place of the buffer's getOffset value.
      result = suppressor.process(buffer.getBuffer(), flush ? -1 : buffer.getOffset());
    }
    // A result of zero or less maps to StageStatus.success, which RingBufferStage treats as
    // nothing to deliver. A positive result is stored with setSpeed, and StatusCode2.SUCCESS lets
    // the caller deliver the buffer.
    if (result <= 0) {
      status = StageStatus.success;
    } else {
      buffer.setSpeed(result);
      status = StatusCode2.SUCCESS;
    }
    return status;
  }

  public static final class HowlingSuppressFactory extends RingBufferStageHandler {

    public HowlingSuppressFactory(RingBufferStage stage) {
      super(stage);
    }
  }

  public static final class HowlingSuppressAdapter extends RingBufferStageCallback {

    public final HowlingSuppressStage stage;

    public HowlingSuppressAdapter(HowlingSuppressStage stage) {
      super(stage, 0);
      this.stage = stage;
    }

    /**
     * Checks run in order and the first mismatch is returned; for example, float PCM audio at
     * 44100 Hz passes the first three checks and gets SAMPLE_RATE_NOT_MATCHED.
     */
    @Override
    public final ConnectResult checkConnection(Format2 format) {
      ConnectResult result;

      if (format.majorType != Format2.MediaType2.AUDIO) {
        result = ConnectResult.MAJOR_TYPE_NOT_MATCHED;
      } else if (format.subType != Format2.MediaSubType.PCM_DATA) {
        result = ConnectResult.SUB_TYPE_NOT_MATCHED;
      } else {
        AudioFormat2 audioFormat = format.audioFormat;
        if (!audioFormat.sampleFormat.equals(AudioFormat2.SampleFormat.PCM_FLOAT)) {
          result = ConnectResult.BIT_WIDTH_NOT_MATCHED;
        } else if (audioFormat.sampleRate != 48000) {
          result = ConnectResult.SAMPLE_RATE_NOT_MATCHED;
        } else {
          result = ConnectResult.CONNECTED_SUCCESS;
        }
      }
      return result;
    }

    @Override
    public final int getMinBuffers() {
      return 8;
    }

    @Override
    public final boolean finishConnect(boolean prepared, Port.Params params) {
      // The suppressor is prepared with the peer's audio format only if the connection got this
      // far. Its outcome replaces prepared, is handed to the base class and is returned.
      if (prepared) {
        prepared = stage.suppressor.prepare(peerInfo.audioFormat);
      }

      super.finishConnect(prepared, params);
      return prepared;
    }
  }
}
