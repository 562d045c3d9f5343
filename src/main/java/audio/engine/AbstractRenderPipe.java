/*
 * Base for a render node with exactly one input port. The PinAdapter made with the node is that
 * port, at index 0. The pin forwards format lists, connection checks, readiness and timing checks
 * to the owning pipe, so a subclass only supplies getSupportedFormats, checkConnection and
 * renderFrame. A frame delivered to the pin goes to renderFrame, unless the owner is in the stop
 * state; then the frame is released and SUCCESS is returned.
 */
package audio.engine;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.Timestamp;
import pipeline.node.BufferSink;

import java.util.Vector;

// Single-input pipe base for renderers. Delivery is synchronous on caller thread.
public abstract class AbstractRenderPipe extends AbstractNode {

    /**
     * Created in the field initializer, so the pin exists before any subclass constructor body
     * runs.
     */
    public final PinAdapter pin = new PinAdapter(this);

    public AbstractRenderPipe(String name) {
        super(name);
    }

    @Override
    public final int getCapacity() {
        // Final so the capacity stays 1, matching getItem, which returns a port only for index 0.
        return 1;
    }

    @Override
    public Port getItem(int index) {
        if (index == 0)
            return pin;
        // Any other index, including negative ones, gives no port.
        return null;
    }

    /**
     * Whether the input pin is ready to take frames.
     */
    public boolean isReady() {
        return true;
    }

    /**
     * Called by the pin's canHandle with the frame's presentation time; the default accepts every
     * time.
     */
    public boolean acceptsFrame(Timestamp nextFrame) {
        return true;
    }

    public abstract Vector<Format2> getSupportedFormats();

    public abstract ConnectResult checkConnection(Format2 format);

    public abstract VideoFormat renderFrame(Frame frame);

    // Input pin created with the render pipe.
    public static class PinAdapter extends BufferSink {

        public final AbstractRenderPipe owner;

        public PinAdapter(AbstractRenderPipe owner) {
            super(owner);
            this.owner = owner;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            return owner.getSupportedFormats();
        }

        @Override
        public ConnectResult checkConnection(Format2 format) {
            return owner.checkConnection(format);
        }

        @Override
        public final VideoFormat deliver(Frame frame) {
            final AbstractRenderPipe owner = this.owner;
            // A stopped renderer drops its input here: the frame is released rather than rendered,
            // and the caller still gets SUCCESS, not an error.
            if (owner.isState(State.STATE_STOP)) {
                frame.release();
                return StatusCode2.SUCCESS;
            }

            return owner.renderFrame(frame);
        }

        @Override
        public final int getBufferSize() {
            return 0;
        }

        @Override
        public final int getMinBuffers() {
            return 1;
        }

        @Override
        public final boolean isReady() {
            return owner.isReady();
        }

        @Override
        public final boolean canHandle(Timestamp presentTime) {
            return owner.acceptsFrame(presentTime);
        }
    }
}
