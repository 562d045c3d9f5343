package audio.engine;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.AudioFormat2;
import audio.Timestamp;

import java.nio.ByteBuffer;
import java.util.Vector;

/**
 * Renderer at the end of an audio chain: it takes PCM audio, keeps the format its input was
 * connected with, and renders each frame's data to its sink (render), then releases the frame.
 */
public abstract class AbstractRenderer extends MediaPipeline {

    /** The PCM format of the connected input; null until a track is accepted. */
    public AudioFormat2 audioFormat;

    public AbstractRenderer(String name) {
        super(name);
    }

    /** Writes one frame's PCM data, stamped with its start time, to the renderer's sink. */
    public abstract VideoFormat render(ByteBuffer data, Timestamp time);

    @Override
    public ConnectResult createTrack(Format2 info) {
        if (info.majorType != Format2.MediaType2.AUDIO) {
            return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
        }
        if (info.subType != Format2.MediaSubType.PCM_DATA) {
            return ConnectResult.SUB_TYPE_NOT_MATCHED;
        }
        audioFormat = info.audioFormat;
        return ConnectResult.CONNECTED_SUCCESS;
    }

    @Override
    public Vector<Format2> getTracks() {
        // Any PCM track is tried through createTrack; none is offered up front.
        return new Vector<Format2>();
    }

    @Override
    public final VideoFormat renderSample(Frame frame) {
        try {
            ByteBuffer data = frame.getBuffer();
            if (data == null) {
                return StatusCode2.SUCCESS;
            }
            // A view keeps the frame's own position untouched for whoever reads it next.
            return render(data.duplicate(), frame.getStartTime());
        } finally {
            frame.release();
        }
    }
}
