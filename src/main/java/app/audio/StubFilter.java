package app.audio;

import app.action.CompositeAction;
import app.callback2.StageControl;
import app.task2.Channel2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

public final class StubFilter extends TransformProcessor implements StageControl, Channel2 {
    @Override
    public final void start() {

    }

    @Override
    public final void close() {

    }

    @Override
    public final CompositeAction.SubAction attachAction(Timestamp timestamp) {
        return null;
    }

    @Override
    public final void seek(Timestamp timestamp) {
        throw null;
    }

    @Override
    public final VideoFormat doPrepare() {
        throw null;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final boolean flushPin(int i) {
        throw null;
    }

    @Override
    public final boolean processPin(int index, Timestamp frame) {
        throw null;
    }

    @Override
    public final DescriptorFactory createInputPin() {
        return new StubInputPort(this, 0);
    }

    @Override
    public final VideoFormat transform(Frame payload) {
        throw null;
    }

    @Override
    public final FilterOutputPin createOutputPin() {
        return new StubOutputPort(this, 0);
    }

    /**
     * Passes null for both the name and the direction to TransformProcessor.
     */
    protected StubFilter() {
        super(null, null);
    }

    /**
     * Adds nothing to TransformInputPin; it exists only so createInputPin has a concrete type to
     * return.
     */
    public static final class StubInputPort extends TransformInputPin {
        public StubInputPort(FilterNode filterNode, int index) {
            super(filterNode, index);
        }
    }

    /**
     * Adds nothing to TransformOutputPin; createOutputPin builds it with this filter as owner.
     */
    public static final class StubOutputPort extends TransformOutputPin {
        public StubOutputPort(FilterNode filterNode, int index) {
            super(filterNode, index);
        }
    }
}
