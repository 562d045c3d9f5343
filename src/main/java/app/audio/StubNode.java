/*
 * Creates its pins like the other transform nodes, but neither attachAction nor transform ever
 * returns normally, and close does nothing.
 */
package app.audio;

import app.action.CompositeAction;
import app.task2.Channel2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.Timestamp;

/**
 * Placeholder node; attaching an action and processing a frame both fail.
 */
public final class StubNode extends TransformProcessor implements Channel2
{
    /**
     * Protected in a final class, so only code in app.audio can build it; a null tag and null
     * direction go to the base constructor.
     */
    protected StubNode()
    {
        super(null, null);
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

    @Override
    public final CompositeAction.SubAction attachAction(Timestamp initialLimit)
    {
        // throw null throws a NullPointerException, so no SubAction is ever returned.
        throw null;
    }

    @Override
    public final VideoFormat transform(Frame frame)
    {
        // The isBefore result is discarded; if the call returns, the next line throws a
        // NullPointerException.
        frame.getStartTime().isBefore(null);
        throw null;
    }

    @Override
    public final void close()
    {

    }
}
