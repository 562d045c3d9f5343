/*
 * A transform node that only creates its pins and accepts the release callback. Its start, pause,
 * prepare and transform methods all throw NullPointerException through throw null, so using it for
 * processing fails at once.
 */
package app.audio;

import app.task2.Frame;
import app.task2.LifecycleHost;
import app.task2.VideoFormat;

public final class PlaceholderNode extends TransformProcessor implements LifecycleHost.LifecycleListener {

    protected PlaceholderNode() {
        super(null, null);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        // Both pins are bound to this node with index 0.
        return new PlaceholderInputPin(this, 0);
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new PlaceholderOutputPin(this, 0);
    }

    @Override
    public final void onStarted2() {
        throw null;
    }

    @Override
    public final void onPaused() {
        throw null;
    }

    /**
     * The only lifecycle callback that returns normally; it does nothing.
     */
    @Override
    public final void onReleased() {
    }

    public static final class PlaceholderInputPin extends TransformProcessor.TransformInputPin {

        public PlaceholderInputPin(FilterNode owner, int sourceInputPort) {
            super(owner, sourceInputPort);
        }

    }

    @Override
    public final VideoFormat doPrepare() {
        throw null;
    }

    @Override
    public final VideoFormat transform(Frame b) {
        throw null;
    }

    public static final class PlaceholderOutputPin extends TransformProcessor.TransformOutputPin {

        public PlaceholderOutputPin(FilterNode owner, int sourceInputPort) {
            super(owner, sourceInputPort);
        }

    }

}
