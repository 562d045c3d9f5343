/*
 * Receives on a link: the sending pin checks formats with canConnect, stores the chosen one with
 * setFormat, and installs or takes an allocator, after which finishConnect records the sender as
 * connection. Linking and detaching are allowed only while the node is stopped or prepared. The
 * allocator is built on demand from the stored format and sized by getMinBuffers and
 * getBufferSize.
 */
package pipeline.node;

import app.pipeline.Format2;
import app.task2.CommentStats;
import app.task2.ConnectResult;
import app.task2.Port;
import app.task2.Player2;
import app.task2.Stream2;
import pipeline.buffer.BufferAllocator;
import pipeline.buffer.DirectBufferAllocator;

public abstract class PinBase extends Port.Pin {

    @Override
    public boolean isPassive() {
        return false;
    }

    @Override
    public final Port.Params getConnection() {
        return connection;
    }

    @Override
    public final void assignAllocator(Player2 alloc) {
        allocator = alloc;
    }

    @Override
    public boolean detach() {
        // On success all three link fields are cleared; the allocator is only dropped here, and
        // the sending pin's disconnect releases it.
        if (node.isNotState(CommentStats.State.STATE_STOP)
                && node.isNotState(CommentStats.State.STATE_PREPARED)) {
            return false;
        }
        connection = null;
        peerInfo = null;
        allocator = null;
        return true;
    }

    @Override
    public final ConnectResult canConnect(Port.Params pin, Format2 fd) {
        if (node.isNotState(CommentStats.State.STATE_STOP)
                && node.isNotState(CommentStats.State.STATE_PREPARED)) {
            return ConnectResult.NODE_STATE_NOT_MATCHED;
        }
        return checkConnection(fd);
    }

    @Override
    public boolean finishConnect(boolean defer, Port.Params owner) {
        // true completes the link and returns true; false detaches, which the node state may
        // refuse, and returns false either way.
        if (defer) {
            connection = owner;
            return defer;
        }
        detach();
        return defer;
    }

    @Override
    public final Player2 getAllocator() {
        // Without a format there is nothing to size an allocator by, so null is returned even if
        // the field is set.
        if (peerInfo == null) {
            return null;
        }
        if (allocator == null) {
            allocator = createAllocator(peerInfo);
            if (allocator != null) {
                allocator.canPlay(getMinBuffers());
                allocator.accepts(getBufferSize());
            }
        }
        return allocator;
    }

    @Override
    public void setFormat(Format2 fd) {
        peerInfo = fd;
    }

    @Override
    public final boolean isConnected() {
        return connection != null;
    }

    public Player2 createAllocator(Format2 fd) {
        BufferAllocator buffer = new DirectBufferAllocator();
        buffer.offer(fd);
        return buffer;
    }

    /**
     * Fills only an empty slot; a refusal leaves the slot unchanged, though canPlay may already
     * have altered the allocator.
     */
    public final boolean trySetAllocator(Player2 newAllocator) {
        if (allocator != null) {
            return false;
        }
        if (!newAllocator.canPlay(getMinBuffers())) {
            return false;
        }
        if (!newAllocator.accepts(getBufferSize())) {
            return false;
        }
        allocator = newAllocator;
        return true;
    }

    public void clearAllocator() {
        allocator = null;
    }

    public abstract ConnectResult checkConnection(Format2 format);

    public abstract int getMinBuffers();

    public abstract int getBufferSize();

    public PinBase(Stream2 node) {
        super(node);
    }

    public Port.Params connection;
    public Format2 peerInfo;
    public Player2 allocator;
}
