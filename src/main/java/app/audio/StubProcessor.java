/*
 * Declares a transform processor, built with a null name and direction, whose pins are plain
 * subclasses of the base pin types. doStart and transform both execute throw null, which raises a
 * NullPointerException, so the processor can create its pins but fails when started or given a
 * frame.
 */
package app.audio;

import app.task2.Frame;
import app.task2.VideoFormat;
import audio.ReportingLatch;

public final class StubProcessor extends TransformProcessor {

    protected StubProcessor() {
        super(null, null);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new StubInputPort(this, 0);
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new StubOutputPort(this, 0);
    }

    @Override
    public final VideoFormat doStart(ReportingLatch latch) {
        throw null;
    }

    @Override
    public final VideoFormat transform(Frame frame) {
        throw null;
    }

    public static final class StubInputPort extends TransformInputPin {

        public StubInputPort(FilterNode processor, int index) {
            super(processor, index);
        }
    }

    public static final class StubOutputPort extends TransformOutputPin {

        public StubOutputPort(FilterNode processor, int index) {
            super(processor, index);
        }
    }
}
