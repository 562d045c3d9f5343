/*
 * Pin host in which most operations throw a NullPointerException through throw null. getItem
 * answers null for index 0 and throws for every other index. The output pin list holds a single
 * null element.
 */
package app.audio;

import app.task2.Port;
import app.task2.VideoFormat;
import audio.Timestamp;

import java.util.Vector;

public final class StubProcessor2 extends PinHost {

    @Override
    public final int getCapacity() {
        throw null;
    }

    @Override
    public final Port getItem(int i) {
        if (i != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final VideoFormat doRelease() {
        throw null;
    }

    @Override
    public final boolean isPinAtEndOfStream(int obj) {
        throw null;
    }

    @Override
    public final boolean flushPin(int i) {
        throw null;
    }

    /**
     * Returns a one-element vector whose only entry is null.
     */
    @Override
    public final Vector<OutputPinBase> getOutputPins() {
        Vector vector = new Vector();
        vector.add(null);
        return vector;
    }

    @Override
    public final boolean processPin(int inPinIndex, Timestamp segmentTime) {
        throw null;
    }

    @Override
    public final Vector<InputPinBase> getInputPins() {
        return new Vector(null);
    }

    protected StubProcessor2() {
        super(null);
    }
}
