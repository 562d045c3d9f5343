package audio.engine;

import app.registry.StatusCode2;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Renderer of the delay-estimate-with-MIDI link: collects the recorded PCM it is given, with the
 * start time of the first frame, for the estimate made against the MIDI theme.
 */
public final class MidiThemeRenderer extends AbstractRenderer {

    public final ByteArrayOutputStream recorded = new ByteArrayOutputStream();

    /** Start time of the first collected frame, -1 while nothing is collected. */
    public final Timestamp firstTime = new Timestamp(-1L);

    public MidiThemeRenderer(String name) {
        super(name);
    }

    @Override
    public synchronized VideoFormat render(ByteBuffer data, Timestamp time) {
        if (firstTime.nanos < 0 && time != null) {
            firstTime.nanos = time.nanos;
        }
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        recorded.write(bytes, 0, bytes.length);
        return StatusCode2.SUCCESS;
    }

    @Override
    public synchronized VideoFormat doRelease() {
        recorded.reset();
        firstTime.nanos = -1L;
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStop(ReportingLatch permit) {
        return StatusCode2.SUCCESS;
    }
}
