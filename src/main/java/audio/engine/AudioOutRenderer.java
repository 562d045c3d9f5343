package audio.engine;

import android.media.AudioManager;
import android.media.AudioTrack;

import app.registry.StatusCode2;
import app.task2.VideoFormat;
import audio.AudioFormat2;
import audio.ReportingLatch;
import audio.Timestamp;

import java.nio.ByteBuffer;

/**
 * Renders PCM audio to the device's speaker through an AudioTrack made for the connected format.
 */
public class AudioOutRenderer extends AbstractRenderer {

    public AudioTrack track;

    public AudioOutRenderer(String name) {
        super(name);
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        AudioFormat2 format = audioFormat;
        if (format == null || format.sampleFormat == null) {
            return StatusCode2.STATE_ERROR;
        }
        if (track == null) {
            int encoding = AudioFormat2.encodingOf(format.sampleFormat);
            int channelMask = AudioFormat2.channelMaskOf(format.channels);
            int minSize = AudioTrack.getMinBufferSize(format.sampleRate, channelMask, encoding);
            if (minSize <= 0) {
                return StatusCode2.DEVICE_ERROR;
            }
            track = new AudioTrack(AudioManager.STREAM_MUSIC, format.sampleRate, channelMask, encoding,
                    minSize, AudioTrack.MODE_STREAM);
        }
        track.play();
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStop(ReportingLatch permit) {
        if (track != null) {
            track.pause();
            track.flush();
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doRelease() {
        if (track != null) {
            track.release();
            track = null;
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat render(ByteBuffer data, Timestamp time) {
        AudioTrack out = track;
        if (out == null) {
            return StatusCode2.STATE_ERROR;
        }
        int size = data.remaining();
        // Blocking write: the delivering thread is paced by the device.
        int written = out.write(data, size, AudioTrack.WRITE_BLOCKING);
        return written < 0 ? StatusCode2.DEVICE_ERROR : StatusCode2.SUCCESS;
    }
}
