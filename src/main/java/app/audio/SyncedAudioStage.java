/*
 * Aligns audio frames to a sync window kept by AudioSyncNode. Under syncLock, transform computes
 * each frame's end time and sends frames that start before anchor to trimToSync. Frames that reach
 * limit go to alignFrame, which cuts the bytes lying past limit from PCM audio before delivering
 * the frame.
 */
package app.audio;

import audio.AudioFormat2;
import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.Frame;
import app.task2.VideoFormat;

public final class SyncedAudioStage extends AudioSyncNode {

  public SyncedAudioStage(String s, FilterNode.Direction direction) {
    super(s, direction);
  }

  @Override
  public final VideoFormat transform(Frame buffer) {
    VideoFormat result;
    synchronized(syncLock) {
      // current becomes the frame's end time, start plus duration.
      current.nanos = buffer.getStartTime().nanos;
      current.add(buffer.getDuration());
      // Frames starting at or after anchor go to alignFrame only when their end reaches limit;
      // earlier-ending frames return SUCCESS.
      if(!buffer.getStartTime().isBefore(anchor)) {
        if(current.isAtLeast(limit)) {
          return alignFrame(buffer);
        }
        return StatusCode2.SUCCESS;
      }
      result = trimToSync(buffer);
    }
    return result;
  }

  @Override
  public final VideoFormat alignFrame(Frame buffer) {
    if(buffer.getClock().majorType != Format2.MediaType2.AUDIO || buffer.getClock().subType != Format2.MediaSubType.PCM_DATA) {
      return StatusCode2.SUCCESS;
    }
    // overlap is how far the frame's end lies past limit, and only values below the frame's
    // duration can be cut.
    long overlap = current.nanos - limit.nanos;
    if(overlap >= 0L && overlap < buffer.getDuration().nanos) {
      long length = buffer.getOffset();
      AudioFormat2 params = inputPin.peerInfo.audioFormat;
      long res = (long)params.sampleFormat.bytesPerSample() * params.channels;
      // Drop the overlapping bytes, rounded up to whole frames
      buffer.setSpeed((int)(length - (overlap / 1000L * res * params.sampleRate / 1000000L + res - 1L) / res * res));
      buffer.getDuration().nanos -= overlap;
      VideoFormat result = myGiftQueue.deliver(buffer);
      if(!result.isInterlaced()) {
        return result;
      }
      // After a successful delivery the frame counts as already sent, so NO_OUTPUT is returned.
      return TransformProcessor.ProcessResult.NO_OUTPUT;
    }
    // An overlap that is negative or as long as the frame cannot be trimmed.
    return TransformProcessor.ProcessResult.FAILED;
  }
}
