/*
 * Stands in for an allocator by passing pause, stop, get, isRunning and release to the allocator
 * of the ConnectablePin in pin. That allocator is read fresh on each call, so a change takes
 * effect at once. Format, size and count calls are only recorded here. With no target, get returns
 * null, isRunning returns false and the rest do nothing.
 */
package pipeline.buffer;

import app.pipeline.Format2;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import pay.marker.Marker;
import pipeline.node.ConnectablePin;

public final class ForwardingAllocator implements Player2, Marker {
    @Override
    public final boolean offer(Format2 fd) {
        return true;
    }

    @Override
    public final boolean accepts(int size) {
        // The last size wins here, unlike BufferAllocator, which keeps the largest.
        maxBuffers = size;
        return true;
    }

    @Override
    public final void pause() {
        // pin must be set and must be a ConnectablePin, or this cast and its field read throw.
        Player2 buffer = ((ConnectablePin) pin).allocator;
        if (buffer == null) return;
        buffer.pause();
    }

    @Override
    public final int getState() {
        return maxBuffers;
    }

    @Override
    public final boolean canPlay(int count) {
        bufferCount = count;
        return true;
    }

    @Override
    public final void stop() {
        Player2 buffer = ((ConnectablePin) pin).allocator;
        if (buffer == null) return;
        buffer.stop();
    }

    @Override
    public final void start() {

    }

    @Override
    public final Frame get() {
        Player2 buffer = ((ConnectablePin) pin).allocator;
        if (buffer == null) {
            return null;
        }
        return buffer.get();
    }

    @Override
    public final int getCount() {
        return bufferCount;
    }

    @Override
    public final boolean isRunning() {
        Player2 buffer = ((ConnectablePin) pin).allocator;
        return buffer != null && buffer.isRunning();
    }

    @Override
    public final void release() {
        Player2 buffer = ((ConnectablePin) pin).allocator;
        if (buffer == null) return;
        buffer.release();
    }

    public int bufferCount = 0;
    public int maxBuffers = 0;
    public Port.Params pin;
}
