/*
 * Passes frames to the subclass's deliver while its node allows it, and otherwise releases them;
 * it is always done and serves as its own readiness object.
 */
package pipeline.node;

import app.pipeline.NamedComponent;
import app.registry.StatusCode2;
import app.task2.CommentStats;
import app.task2.Frame;
import app.task2.Readiness;
import app.task2.Stream2;
import app.task2.VideoFormat;

public abstract class BufferSink extends PinBase implements Readiness {
    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public final BufferSink getReadiness() {
        return this;
    }

    public final VideoFormat deliverBuffer(Frame fd) {
        NamedComponent node = (NamedComponent) this.node;
        // Delivery needs the active flag to be false and the node not to be stopped; otherwise the
        // frame is released and SUCCESS hides the drop.
        if (!node.active.get() && !node.isState(CommentStats.State.STATE_STOP)) {
            return deliver(fd);
        }
        fd.release();
        return StatusCode2.SUCCESS;
    }

    public abstract VideoFormat deliver(Frame frame);

    public BufferSink(Stream2 node) {
        super(node);
    }
}
