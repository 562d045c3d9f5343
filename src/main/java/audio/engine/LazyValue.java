package audio.engine;

import app.action.CompositeAction;
import app.audio.FilterNode;
import app.registry.StatusCode2;
import app.task2.Channel2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.Timestamp;

/**
 * Pass-through stage: each frame taken on the input pin goes on unchanged through the output
 * pin. Subclasses hold frames back (processFrame) and follow the link's attach, detach, reset
 * and flush calls.
 */
public abstract class LazyValue extends FilterNode implements Channel2 {

    public LazyValue(String name) {
        super(name, Direction.DOWN_STREAM);
    }

    @Override
    public DescriptorFactory createInputPin() {
        return new PassInputPin(this);
    }

    @Override
    public FilterOutputPin createOutputPin() {
        return new PassOutputPin(this);
    }

    @Override
    public VideoFormat processFrame(Frame frame) {
        return myGiftQueue.deliver(frame);
    }

    @Override
    public void close() {
    }

    /** Nothing is to be done at the attach time by the stage itself, so no sub-action is given. */
    @Override
    public CompositeAction.SubAction attachAction(Timestamp time) {
        return null;
    }

    /** The stage holds nothing for an action, so detaching always succeeds. */
    public boolean detachAction(Timestamp time) {
        return true;
    }

    /** Back to the state after construction. */
    public VideoFormat doReset() {
        return StatusCode2.SUCCESS;
    }

    /** Whether the input pin still has data waiting. */
    public boolean flush() {
        return flushPin(0);
    }

    public static final class PassInputPin extends FilterNode.DescriptorFactory {
        public PassInputPin(FilterNode filter) {
            super(filter, 0);
        }
    }

    public static final class PassOutputPin extends FilterNode.FilterOutputPin {
        public PassOutputPin(FilterNode filter) {
            super(filter, 0);
        }
    }
}
