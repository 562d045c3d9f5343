/*
 * Holds back the start of a stream by dropping whole frames while the budget in timer stays
 * positive; doPrepare resets it to zero, so every frame passes until timer is given a positive
 * value.
 */
package app.audio;

import app.registry.StatusCode2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.Timestamp;

/**
 * Drops incoming frames until the configured delay has been used up.
 */
public final class DelayNode extends TransformProcessor
{
    public DelayNode(String pidTidTag, FilterNode.Direction direction)
    {
        super(pidTidTag, direction);
    }

    //Initialization
    @Override
    public final FilterNode.DescriptorFactory createInputPin()
    {
        return new Descriptor(this, 0);
    }

    public static final class Descriptor extends TransformProcessor.TransformInputPin
    {
        public Descriptor(FilterNode runner, int index)
        {
            super(runner, index);
        }
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin()
    {
        return new Port(this, 0);
    }

    public static final class Port extends TransformProcessor.TransformOutputPin
    {
        public Port(FilterNode runner, int index)
        {
            super(runner, index);
        }
    }

    public final Timestamp timer = new Timestamp(0);

    @Override
    public final VideoFormat doPrepare()
    {
        timer.nanos = 0;
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat transform(Frame frame)
    {
        //No delay left: pass the frame through.
        if (timer.nanos == 0L || timer.isNegative()) return StatusCode2.SUCCESS;

        // Example: timer 25 ms with 10 ms frames leaves 15, 5 and -5 ms, so three frames are
        // dropped and the fourth passes; the last dropped frame can overshoot the delay by less
        // than one frame.
        timer.subtract(frame.getDuration());

        //Drop this frame while the delay lasts.
        return TransformProcessor.ProcessResult.FAILED;
    }
}
