package app.audio;

import app.pipeline.Format2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Port;
import app.task2.VideoFormat;
import pipeline.node.BufferSink;
import java.util.Vector;

/**
 * Node with one input pin and one output pin: a frame delivered to the input pin (inputPin) is
 * handed to processFrame, and the subclass sends its result on through the output pin
 * (myGiftQueue), whose allocator gives it empty frames. The subclass makes both pins
 * (createInputPin/createOutputPin); direction tells which way the node sits in its link.
 *
 * In PinHost's terms the input pin is the receiving OutputPinBase and the output pin the sending
 * InputPinBase, both with pin id 0, so readiness and end of stream pass straight through the node.
 */
public abstract class FilterNode extends PinHost {

    public enum Direction {
        UP_STREAM,
        DOWN_STREAM
    }

    public final Direction direction;
    public final DescriptorFactory inputPin;
    public final FilterOutputPin myGiftQueue;

    public FilterNode(String name, Direction direction) {
        super(name);
        this.direction = direction;
        inputPin = createInputPin();
        myGiftQueue = createOutputPin();
    }

    public abstract DescriptorFactory createInputPin();

    public abstract FilterOutputPin createOutputPin();

    /**
     * Takes one frame from the input pin; the frame is either sent on through myGiftQueue or
     * released.
     */
    public abstract VideoFormat processFrame(Frame frame);

    @Override
    public int getCapacity() {
        // Two ports: 0 is the input pin, 1 the output pin, matching getItem.
        return 2;
    }

    @Override
    public Port getItem(int index) {
        if (index == 0) return inputPin;
        if (index == 1) return myGiftQueue;
        return null;
    }

    @Override
    public Vector<InputPinBase> getInputPins() {
        Vector<InputPinBase> pins = new Vector<>(1);
        pins.add(myGiftQueue);
        return pins;
    }

    @Override
    public Vector<OutputPinBase> getOutputPins() {
        Vector<OutputPinBase> pins = new Vector<>(1);
        pins.add(inputPin);
        return pins;
    }

    /**
     * The receiving pin: frames delivered here go to the owner's processFrame. It takes any
     * format unless a subclass checks it.
     */
    public abstract static class DescriptorFactory extends PinHost.OutputPinBase {
        public final FilterNode filter;

        public DescriptorFactory(FilterNode filter, int pinId) {
            super(filter, pinId);
            this.filter = filter;
        }

        @Override
        public VideoFormat deliver(Frame frame) {
            return filter.processFrame(frame);
        }

        @Override
        public ConnectResult checkConnection(Format2 format) {
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public int getMinBuffers() {
            return 0;
        }

        @Override
        public int getBufferSize() {
            return 0;
        }
    }

    /**
     * The sending pin: deliver passes a frame to the connected downstream pin. By default it
     * offers the format its owner's input pin was connected with (a filter keeps the format).
     */
    public abstract static class FilterOutputPin extends PinHost.InputPinBase {
        public final FilterNode filter;

        public FilterOutputPin(FilterNode filter, int pinId) {
            super(filter, pinId);
            this.filter = filter;
        }

        public VideoFormat deliver(Frame frame) {
            return ((BufferSink) peer.getReadiness()).deliverBuffer(frame);
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            DescriptorFactory input = filter.inputPin;
            if (!input.isConnected()) {
                return null;
            }
            Vector<Format2> formats = new Vector<>(1);
            formats.add(input.peerInfo);
            return formats;
        }

        @Override
        public ConnectResult acceptsPin(Format2 format) {
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public int getBufferCount() {
            return 0;
        }

        @Override
        public int getPinIndex(Format2 format) {
            return 0;
        }
    }
}
