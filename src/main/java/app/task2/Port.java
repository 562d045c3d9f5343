package app.task2;

import app.pipeline.Format2;

import java.util.Vector;

/**
 * A pin of a pipeline node (a {@link Stream2}): the node lists its pins through getItem. An output
 * pin ({@link Params}) connects to an input pin ({@link Pin}) of the next node: they agree on a
 * format and share an allocator, from which the output side takes the buffers it hands on.
 */
public abstract class Port {

    public enum PinDirection {
        PIN_DIRECTION_INPUT,
        PIN_DIRECTION_OUTPUT
    }

    /** The node that owns this pin. */
    public final Stream2 node;

    public Port(Stream2 node) {
        this.node = node;
    }

    public abstract PinDirection getDirection();

    public abstract boolean isConnected();

    /** A passive pin takes no part in committing and connecting its node's buffers. */
    public abstract boolean isPassive();

    public abstract Player2 getAllocator();

    /** The formats this pin can take or send, tried in order when two pins connect; may be null. */
    public abstract Vector<Format2> getSupportedFormats();

    /** Input side: offered formats by an output pin, it keeps the connection and the allocator. */
    public abstract static class Pin extends Port {

        public Pin(Stream2 node) {
            super(node);
        }

        @Override
        public final PinDirection getDirection() {
            return PinDirection.PIN_DIRECTION_INPUT;
        }

        /** The output pin this pin is connected to, or null. */
        public abstract Params getConnection();

        /** Whether this pin takes the output pin's format fd now. */
        public abstract ConnectResult canConnect(Params pin, Format2 fd);

        /** Called by the output pin at the end of a connect: with true it connected, else aborted. */
        public abstract boolean finishConnect(boolean connected, Params owner);

        public abstract void setFormat(Format2 fd);

        public abstract void assignAllocator(Player2 allocator);

        public abstract boolean detach();

        /** What this pin answers when the upstream side asks whether data waits. */
        public abstract Readiness getReadiness();
    }

    /** Output side: it connects itself to an input pin and holds it as its peer. */
    public abstract static class Params extends Port {

        public Params(Stream2 node) {
            super(node);
        }

        @Override
        public final PinDirection getDirection() {
            return PinDirection.PIN_DIRECTION_OUTPUT;
        }

        public abstract Pin getPeer();

        public abstract ConnectResult connect(Pin other);

        public abstract boolean disconnect();
    }
}
