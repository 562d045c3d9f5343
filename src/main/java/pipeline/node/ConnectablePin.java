/*
 * Sends on a link: connect agrees on a format with a receiving pin, settles which allocator the
 * pair shares, then records the receiver as peer and keeps the same allocator. Formats are
 * searched twice, first this pin's list against the receiver, then the receiver's list against
 * this pin. The receiver's allocator is reused when it fits; otherwise createAllocator builds one,
 * which is installed on the receiver. disconnect undoes the link only in its listed states and
 * releases the shared allocator.
 */
package pipeline.node;

import app.metrics2.FrameStats;
import app.pipeline.Format2;
import app.task2.CommentStats;
import app.task2.ConnectResult;
import app.task2.Port;
import app.task2.Player2;
import app.task2.Stream2;
import audio.AudioFormat2;
import pay.marker.Marker;
import pipeline.buffer.DirectBufferAllocator;

import java.util.Vector;

public abstract class ConnectablePin extends Port.Params {

    @Override
    public boolean isPassive() {
        return false;
    }

    @Override
    public boolean disconnect() {
        // Disconnecting is only allowed while the owner is in one of these states.
        CommentStats.State[] hiddenStates = {
                CommentStats.State.STATE_NONE,
                CommentStats.State.STATE_PREPARED,
                CommentStats.State.STATE_STOP,
                CommentStats.State.STATE_STOP_PREVIEW,
                CommentStats.State.STATE_ERROR
        };
        boolean hidden = false;
        for (CommentStats.State s : hiddenStates) {
            if (node.isState(s)) {
                hidden = true;
                break;
            }
        }
        if (!hidden) {
            return false;
        }
        if (!isConnected()) {
            return false;
        }
        // If the peer refuses to detach, this pin keeps its peer and its allocator.
        if (!peer.detach()) {
            return false;
        }
        peer = null;
        // For a BufferAllocator this wakes a waiting get and empties its queue before the
        // reference is dropped.
        allocator.release();
        allocator = null;
        return true;
    }

    @Override
    public final Port.Pin getPeer() {
        return peer;
    }

    @Override
    public ConnectResult connect(Port.Pin other) {
        // Both directions are fixed here, so neither check ever matches.
        Port.PinDirection inputDirection = Port.PinDirection.PIN_DIRECTION_INPUT;
        Port.PinDirection outputDirection = Port.PinDirection.PIN_DIRECTION_OUTPUT;
        if (inputDirection == outputDirection) {
            return ConnectResult.PIN_TYPE_NOT_MATCHED;
        }
        if (outputDirection == inputDirection) {
            return ConnectResult.PIN_TYPE_NOT_MATCHED;
        }

        if (isConnected()) {
            return ConnectResult.PIN_ALREADY_CONNECTED;
        }

        // Try this pin's formats first, then the ones the other pin offers.
        Vector<Format2> myFormats = getSupportedFormats();
        // status keeps the last answer, so when every format fails the caller gets the reason from
        // the final attempt.
        ConnectResult status = ConnectResult.CONNECTED_FAILED;
        ConnectionResult2 forward = null;
        outer: {
            if (myFormats != null) {
                int j;
                // A format counts only if the receiver's canConnect and this pin's acceptsPin both
                // succeed; j equals the size only when none did.
                for (j = 0; j < myFormats.size(); j++) {
                    status = other.canConnect(this, myFormats.get(j));
                    if (status == ConnectResult.CONNECTED_SUCCESS) {
                        status = acceptsPin(myFormats.get(j));
                        if (status == ConnectResult.CONNECTED_SUCCESS) {
                            break;
                        }
                    }
                }
                if (j != myFormats.size()) {
                    other.setFormat(myFormats.get(j));
                    forward = new ConnectionResult2(status, myFormats.get(j));
                    break outer;
                }
            }

            // This second pass runs the checks in reverse order, and the first format both sides
            // accept wins.
            Vector<Format2> otherFormats = other.getSupportedFormats();
            if (otherFormats != null) {
                ConnectResult otherStatus = ConnectResult.CONNECTED_FAILED;
                for (Format2 fmt : otherFormats) {
                    otherStatus = acceptsPin(fmt);
                    if (otherStatus == ConnectResult.CONNECTED_SUCCESS) {
                        otherStatus = other.canConnect(this, fmt);
                        if (otherStatus == ConnectResult.CONNECTED_SUCCESS) {
                            other.setFormat(fmt);
                            forward = new ConnectionResult2(otherStatus, fmt);
                            break outer;
                        }
                    }
                }
                // Reports the status of the last format tried, or CONNECTED_FAILED when the list
                // is empty.
                forward = new ConnectionResult2(otherStatus, null);
            } else {
                // The receiver lists no formats, so the failure from the first pass is passed on.
                forward = new ConnectionResult2(status, null);
            }
        }

        ConnectResult connStatus = forward.status;
        if (connStatus != ConnectResult.CONNECTED_SUCCESS) {
            other.finishConnect(false, null);
            return connStatus;
        }

        // The receiver must be a PinBase, or this cast throws; its getAllocator may build a
        // DirectBufferAllocator for the format just set.
        PinBase receiverPin = (PinBase) other;
        Player2 alloc = receiverPin.getAllocator();
        Format2 fmt = forward.pin;

        // The receiver's allocator is kept only when needsOwnAllocator returns true and the
        // allocator takes this pin's buffer count and the getPinIndex size, calls that may raise
        // its existing settings. Otherwise it is cleared from the receiver, released and replaced.
        if (alloc == null
                || !needsOwnAllocator()
                || !alloc.canPlay(getBufferCount())
                || !alloc.accepts(getPinIndex(fmt))) {
            if (alloc != null) {
                receiverPin.clearAllocator();
                alloc.release();
            }
            // A new allocator must take the format and this pin's count and size, and then the
            // receiver's own minimum count and size through trySetAllocator; any refusal ends in
            // ALLOCATOR_NOT_CREATED.
            alloc = createAllocator();
            if (alloc == null) {
                alloc = null;
            } else if (!alloc.offer(fmt)
                    || !alloc.canPlay(getBufferCount())
                    || !alloc.accepts(getPinIndex(fmt))
                    || !receiverPin.trySetAllocator(alloc)) {
                alloc = null;
            }
        }

        if (alloc == null) {
            other.finishConnect(false, null);
            return ConnectResult.ALLOCATOR_NOT_CREATED;
        }

        // The receiver gets the allocator, and the allocator is started before finishConnect asks
        // the receiver to complete the link.
        other.assignAllocator(alloc);
        alloc.start();

        boolean connected = other.finishConnect(true, this);
        if (connected) {
            peer = other;
            // Both ends now hold the same allocator.
            if (!setAllocator(alloc, fmt)) {
                return ConnectResult.CONNECTED_FAILED;
            }
        } else {
            disconnect();
        }

        if (!connected) {
            return ConnectResult.CONNECTED_FAILED;
        }
        return ConnectResult.CONNECTED_SUCCESS;
    }

    /**
     * Stores the allocator for getAllocator and disconnect and always returns true; fmt must not
     * be null.
     */
    public boolean setAllocator(Player2 alloc, Format2 fmt) {
        AudioFormat2 a = new AudioFormat2();
        Format2.MediaType2 t = fmt.majorType;
        AudioFormat2 d = fmt.audioFormat;
        if (d != null) {
            AudioFormat2.copy(a, d);
        }
        FrameStats f = fmt.frameInfo;
        allocator = alloc;
        return true;
    }

    public abstract ConnectResult acceptsPin(Format2 fmt);

    public abstract int getBufferCount();

    /**
     * Its result is passed to accepts, so it serves as the buffer size in bytes.
     */
    public abstract int getPinIndex(Format2 fmt);

    /**
     * Pins that reuse the receiver's allocator when it fits (VideoDecodeProcessor's output port)
     * answer false.
     */
    public boolean needsOwnAllocator() {
        return true;
    }

    public Player2 createAllocator() {
        return new DirectBufferAllocator();
    }

    @Override
    public final Player2 getAllocator() {
        return allocator;
    }

    @Override
    public final boolean isConnected() {
        return peer != null;
    }

    public ConnectablePin(Stream2 node) {
        super(node);
    }

    public Player2 allocator;
    public Port.Pin peer;

    public static final class ConnectionResult2 implements Marker {
        public final ConnectResult status;
        public final Format2 pin;

        public ConnectionResult2(ConnectResult status, Format2 pin) {
            this.status = status;
            this.pin = pin;
        }
    }
}
