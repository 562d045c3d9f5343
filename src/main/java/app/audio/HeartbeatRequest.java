package app.audio;

import app.registry.StatusCode2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.Timestamp;
import audio.engine.LazyValue;

/**
 * Time synchroniser of a link: the first frame's start time becomes the link's zero, and every
 * frame passing through is restamped relative to it, so streams that start at different clock
 * times line up.
 */
public final class HeartbeatRequest extends FilterNode {

    /** Start time of the first frame since prepare, -1 while none has passed. */
    public final Timestamp origin = new Timestamp(-1L);

    public HeartbeatRequest(String name) {
        super(name, Direction.DOWN_STREAM);
    }

    @Override
    public DescriptorFactory createInputPin() {
        return new LazyValue.PassInputPin(this);
    }

    @Override
    public FilterOutputPin createOutputPin() {
        return new LazyValue.PassOutputPin(this);
    }

    @Override
    public VideoFormat doPrepare() {
        origin.nanos = -1L;
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat processFrame(Frame frame) {
        Timestamp start = frame.getStartTime();
        if (start != null) {
            if (origin.nanos < 0) {
                origin.nanos = start.nanos;
            }
            frame.setStartTime(new Timestamp(start.nanos - origin.nanos));
        }
        return myGiftQueue.deliver(frame);
    }
}
