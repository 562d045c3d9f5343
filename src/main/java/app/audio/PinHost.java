/*
 * Base for pipeline components whose pins answer readiness and end-of-stream questions by asking
 * their owning component. An output pin forwards isReady, canHandle and isDone to the owner. The
 * owner finds the input pin with the same pinId and asks that pin's connected peer for its
 * Readiness, so each output mirrors the upstream state of its matching input. Subclasses supply
 * the pin lists. Start pauses the allocator of each non-passive input pin and stop stops it, each
 * before counting down the given latch.
 */
package app.audio;

import app.config13.Logger2;
import pipeline.node.BufferSink;
import pipeline.node.ConnectablePin;
import app.pipeline.NamedComponent;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Port;
import app.task2.Readiness;
import app.task2.VideoFormat;
import text.TextUtil;
import audio.ReportingLatch;
import audio.Timestamp;
import util.StringDecoder;
import java.util.List;
import java.util.Vector;

public abstract class PinHost extends NamedComponent {

    /**
     * Returns whether the input pin with this id has a connected peer whose Readiness is ready.
     * Each lookup here scans the list in order, the first matching id wins, and an unknown id
     * gives false.
     */
    public boolean flushPin(int pinId) {
        List<InputPinBase> inputPins = getInputPins();
        for (InputPinBase pin : inputPins) {
            if (pin.pinId == pinId) {
                return pin.hasPendingData();
            }
        }
        return false;
    }

    public boolean isPinAtEndOfStream(int pinId) {
        List<InputPinBase> pins =  getInputPins();
        for (InputPinBase pin : pins) {
            if (pin.pinId == pinId) {
                return pin.isEndOfStream();
            }
        }
        return false;
    }

    public abstract Vector<InputPinBase> getInputPins();

    public abstract Vector<OutputPinBase> getOutputPins();

    /**
     * Asks the matching input pin whether its peer can handle the timestamp.
     */
    public boolean processPin(int pinId, Timestamp timestamp) {
        List<InputPinBase> pins = getInputPins();
        for (InputPinBase pin : pins) {
            if (pin.pinId == pinId) {
                return pin.pushBuffer(timestamp);
            }
        }
        return false;
    }

    public PinHost(String name) {
        super(name);
    }

    @Override
    public VideoFormat doStart(ReportingLatch readyLatch) {
        preparePins();
        // The latch is counted down only after the allocators are paused, so a waiter sees the
        // pins already prepared.
        readyLatch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat doStop(ReportingLatch exitLatch) {
        releasePins();
        exitLatch.countDown(this);
        return StatusCode2.SUCCESS;
    }

    public final void preparePins() {
        List<InputPinBase> inputPins = getInputPins();
        for (int i = 0; i < inputPins.size(); i++) {
            InputPinBase inputPin = inputPins.get(i);
            if (inputPin.isPassive()) continue;
            inputPin.allocator.pause();
        }
    }

    public final void releasePins() {
        List<InputPinBase> inputPins = getInputPins();
        for (int i = 0; i < inputPins.size(); i++) {
            InputPinBase inputPin = inputPins.get(i);
            if (inputPin.isPassive()) continue;
            inputPin.allocator.stop();
        }
    }

    public static abstract class InputPinBase extends ConnectablePin {
        public final PinHost owner;
        public final int pinId;

        /**
         * False when the pin is unconnected or the peer returns no Readiness, so a missing peer
         * never counts as ready.
         */
        public final boolean hasPendingData() {
            if (!isConnected()) {
                return false;
            }
            Readiness readiness = peer.getReadiness();
            if (readiness == null) {
                return false;
            }
            return readiness.isReady();
        }

        public InputPinBase(PinHost processor, int pinId) {
            super(processor);
            this.owner = processor;
            this.pinId = pinId;
        }

        public boolean pushBuffer(Timestamp timestamp) {
            if (!isConnected()) {
                return false;
            }
            Readiness readiness = peer.getReadiness();
            if (readiness == null) {
                return false;
            }
            return readiness.canHandle(timestamp);
        }

        @Override
        public final ConnectResult connect(Port.Pin negotiation) {
            // An input pin may connect only once every non-passive output pin of the same owner is
            // connected, so a component must be wired from its output side first. The first
            // unconnected output pin ends the scan with an error.
            Vector<OutputPinBase> outputPins = owner.getOutputPins();
            for (OutputPinBase pin : outputPins) {
                if (pin.isPassive()) continue;
                if (!pin.isConnected()) {
                    return ConnectResult.UPSTREAM_INPUT_PIN_NOT_CONNECTED;
                }
            }
            return super.connect(negotiation);
        }

        public final boolean isEndOfStream() {
            if (!isConnected()) {
                return false;
            }
            Readiness readiness = peer.getReadiness();
            if (readiness == null) {
                return false;
            }
            return readiness.isDone();
        }

    }

    public static abstract class OutputPinBase extends BufferSink {
        public final PinHost owner;
        public final int pinId;

        public OutputPinBase(PinHost processor, int i) {
            super(processor);
            this.owner = processor;
            this.pinId = i;
        }

        /**
         * Reflects the readiness of the matching input pin's upstream peer rather than any state
         * held by this pin.
         */
        @Override
        public boolean isReady() {
            return owner.flushPin(pinId);
        }

        @Override
        public boolean canHandle(Timestamp timestamp) {
            return this.owner.processPin(pinId, timestamp);
        }

        @Override
        public boolean isDone() {
            // Logs an end-of-stream notice with the owner name and pin id before answering.
            String tag = StringDecoder.decode("stractProcessorAb");
            StringBuilder sb = new StringBuilder();
            TextUtil.append(sb, owner.name, "in_p");
            Logger2.debug(
                    tag,
                    sb.append(pinId).append(StringDecoder.decode("eceiveEndOfStream r")).toString()
            );
            // True only when the input pin with the same id is connected and its peer reports
            // done.
            return owner.isPinAtEndOfStream(pinId);
        }

    }
}
