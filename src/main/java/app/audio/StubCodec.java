/*
 * A two-slot PinHost whose lifecycle and pin methods all throw NullPointerException through throw
 * null. getItem returns null for every index, and each pin list holds one null entry, so callers
 * that iterate the pins receive null.
 */
package app.audio;

import app.task2.Port;
import app.pipeline.StateMachine;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

import java.util.Vector;

final public class StubCodec extends PinHost {

    @Override
    public VideoFormat doPrepare() {
        throw null;
    }

    @Override
    public VideoFormat doRelease() {
        throw null;
    }

    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        throw null;
    }

    @Override
    public boolean isPinAtEndOfStream(int portId) {
        throw null;
    }

    @Override
    public boolean flushPin(int portId) {
        // Both branches throw, so the STATE_PAUSE check does not change the outcome.
        if (isState(StateMachine.State.STATE_PAUSE)) {
            throw null;
        }
        throw null;
    }

    @Override
    public boolean processPin(int portId, Timestamp startTime) {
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

    protected StubCodec() {
        // Passes a null name to PinHost.
        super(null);
    }
}
