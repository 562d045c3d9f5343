/*
 * A PinHost stub with no usable pins. getCapacity throws NullPointerException, getItem returns
 * null for index 0 and throws for any other index, getOutputPins holds one null entry, and
 * getInputPins is empty.
 */
package app.audio;

import app.task2.Port;

import java.util.Vector;

public final class PlaceholderPipeline extends PinHost {

    @Override
    public int getCapacity() {
        throw null;
    }

    @Override
    public Port getItem(int pinId) {
        if (pinId != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public Vector<PinHost.OutputPinBase> getOutputPins() {
        Vector<PinHost.OutputPinBase> outputPinBase = new Vector<>();
        outputPinBase.add((OutputPinBase) null);
        return outputPinBase;
    }

    @Override
    public Vector<InputPinBase> getInputPins() {
        return new Vector<>();
    }

    protected PlaceholderPipeline() {
        super(null);
    }
}
