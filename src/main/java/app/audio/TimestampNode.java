/*
 * Gives each frame a time taken from a running position that starts at zero on prepare, so the
 * times it sets depend only on the durations of frames seen since then, not on their incoming
 * timestamps.
 */
package app.audio;

import app.registry.StatusCode2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.Timestamp;

public final class TimestampNode extends TransformProcessor
{
    public TimestampNode(String pidTidTag)
    {
        // Direction is fixed to UP_STREAM whatever the caller wants.
        super(pidTidTag, FilterNode.Direction.UP_STREAM);
    }

    //初始化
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

    //---------------------------------------------------------------------------------------------
    //Processing
    //---------------------------------------------------------------------------------------------

    public final Timestamp timestamp = new Timestamp(0);

    @Override
    public final VideoFormat doPrepare()
    {
        // Reset on prepare so each run counts from zero again.
        timestamp.nanos = 0;
        return StatusCode2.SUCCESS;
    }

    @Override
    public final VideoFormat transform(Frame frame)
    {
        //Stamp the frame with the running position, then advance it by the frame's duration.
        frame.setEndTime(timestamp);

        // Example: 20 ms frames are given 0, 20 and 40 ms in turn, after which the position stands
        // at 60 ms.
        timestamp.add(frame.getDuration());
        return StatusCode2.SUCCESS;
    }


}
