/*
 * A two-slot PinHost that returns fixed values. getItem gives null for every slot and each pin
 * list holds a single null entry.
 */
package app.audio;

import app.task2.Port;
import app.task2.VideoFormat;

import java.util.Vector;

final public class StubDecoder extends PinHost {

    @Override
    public VideoFormat doRelease() {
        // Always fails with a NullPointerException.
        throw null;
    }

    @Override
    public int getCapacity() {
        return 2;
    }

    @Override
    public Port getItem(int n) {
        return null;
    }

    @Override
    public Vector<InputPinBase> getInputPins() {
        final Vector<InputPinBase> pins = new Vector<>();
        pins.add(null);
        return pins;
    }

    @Override
    public Vector<OutputPinBase> getOutputPins() {
        final Vector<OutputPinBase> pins = new Vector<>();
        pins.add(null);
        return pins;
    }

    protected StubDecoder() {
        // Passes a null name to PinHost.
        super(null);
    }
}
