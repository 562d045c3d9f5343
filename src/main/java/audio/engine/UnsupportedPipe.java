/*
 * Single-port node whose prepare, start, stop, release and attach steps all end in throw null,
 * which raises a NullPointerException. Only close, which does nothing, getCapacity and getItem
 * return normally. getItem gives no port at any index, although the capacity is 1.
 */
package audio.engine;

import app.action.CompositeAction;
import app.registry.ClassIdRegistry;
import app.registry.StatusCode2;
import app.task2.Channel2;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

// Pipe whose lifecycle calls are not implemented and throw.
public final class UnsupportedPipe extends AbstractNode implements Channel2 {

    /**
     * The name passed to the base constructor is null.
     */
    protected UnsupportedPipe() {
        super(null);
    }

    @Override
    public final void close() {

    }

    @Override
    public final VideoFormat doRelease() {
        throw null;
    }

    @Override
    public final VideoFormat doStop(ReportingLatch reportingLatch) {
        throw null;
    }

    @Override
    public final VideoFormat doStart(ReportingLatch reportingLatch) {
        throw null;
    }

    @Override
    public final int getCapacity() {
        return 1;
    }

    @Override
    public final Port getItem(int i) {
        return null;
    }

    @Override
    public final VideoFormat doPrepare() {
        throw null;
    }

    @Override
    public final CompositeAction.SubAction attachAction(Timestamp gameTime) {
        // Both branches throw, so the prepared state does not change the outcome.
        if (isState(State.STATE_PREPARED)) {
            throw null;
        }

        throw null;
    }

    // Error codes of this pipe.
    public static final class StubError extends app.pipeline.StatusCode2 {

        public static final StubError PREPARED_ERROR;

        static {
            PREPARED_ERROR = new StubError(
                    StatusCode2.DEVICE_ERROR,
                    (short) 1);
            new StubError(StatusCode2.DEVICE_ERROR, (short) 2);
            new StubError(StatusCode2.DEVICE_ERROR, (short) 3);
        }

        public StubError(StatusCode2 base, short code) {
            // Every code uses DEVICE_ERROR's width as source, the class id registered for
            // UnsupportedPipe's name and detail 0. So PREPARED_ERROR, code 1, differs from codes 2
            // and 3 only in its code.
            super(base.getWidth(), ClassIdRegistry.INSTANCE.getId(UnsupportedPipe.class.getName()), code, (short) 0);
        }
    }
}
