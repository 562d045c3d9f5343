/*
 * A PinHost stub that reports a capacity of two but resolves no port: getItem returns null, and
 * each pin list holds a single null entry. The flush, lifecycle, end-of-stream and processing
 * methods throw NullPointerException through throw null. doStart and doStop first call preparePins
 * and releasePins.
 */
package app.audio;

import app.task2.Port;
import app.task2.VideoFormat;
import audio.ReportingLatch;
import audio.Timestamp;

import java.util.Vector;

public final class DisabledPipeline extends PinHost {
    @Override
    public int getCapacity() {
        return 2;
    }

    @Override
    public Port getItem(int pinId) {
        return null;
    }

    @Override
    public boolean flushPin(int pinId) {
        throw null;
    }

    @Override
    public VideoFormat doPrepare() {
        throw null;
    }

    @Override
    public VideoFormat doRelease() {
        throw null;
    }

    @Override
    public Vector<OutputPinBase> getOutputPins() {
        final Vector<OutputPinBase> outputPins = new Vector<>();
        // The list has size one even though its only element is null, so callers that iterate it
        // receive a null pin.
        outputPins.add(null);
        return outputPins;
    }

    @Override
    public VideoFormat doStop(ReportingLatch latch) {
        releasePins();
        throw null;
    }

    @Override
    public boolean isPinAtEndOfStream(int pinId) {
        throw null;
    }

    @Override
    public boolean processPin(int pinId, Timestamp timestamp) {
        throw null;
    }

    @Override
    public VideoFormat doStart(ReportingLatch latch) {
        preparePins();
        throw null;
    }

    @Override
    public Vector<InputPinBase> getInputPins() {
        final Vector<InputPinBase> inputPinBase = new Vector<>();
        inputPinBase.add(null);
        return inputPinBase;
    }

    protected DisabledPipeline() {
        super(null);
    }
}
