package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.Player2;
import app.task2.Port;
import app.task2.VideoFormat;
import audio.AudioFormat2;

/**
 * Two pipeline nodes joined the way the engine joins them: the upstream node's sending pin offers
 * its formats to the downstream node's receiving pin, and on a match both share one allocator. A
 * node whose own receiving pins are still unconnected may not pass anything on.
 */
@RunWith(RobolectricTestRunner.class)
public class PinConnectionTest {

    private static final Format2 PCM = new Format2(Format2.MediaType2.AUDIO, Format2.MediaSubType.PCM_DATA,
            new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 48000, 2), null);

    /** A node with the pins it is given. */
    static final class Node extends PinHost {
        final Vector<InputPinBase> sending = new Vector<>();
        final Vector<OutputPinBase> receiving = new Vector<>();

        Node(String name) {
            super(name);
        }

        @Override
        public Vector<InputPinBase> getInputPins() {
            return sending;
        }

        @Override
        public Vector<OutputPinBase> getOutputPins() {
            return receiving;
        }

        @Override
        public int getCapacity() {
            return sending.size() + receiving.size();
        }

        @Override
        public Port getItem(int index) {
            return index < sending.size() ? sending.get(index) : receiving.get(index - sending.size());
        }
    }

    /** Sends PCM audio. */
    static final class Sender extends PinHost.InputPinBase {
        Sender(Node node) {
            super(node, 0);
            node.sending.add(this);
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            Vector<Format2> formats = new Vector<>();
            formats.add(PCM);
            return formats;
        }

        @Override
        public ConnectResult acceptsPin(Format2 fmt) {
            return ConnectResult.CONNECTED_SUCCESS;
        }

        @Override
        public int getBufferCount() {
            return 4;
        }

        @Override
        public int getPinIndex(Format2 fmt) {
            return 4096;
        }
    }

    /** Takes video only, or any media when audio is true. */
    static final class Receiver extends PinHost.OutputPinBase {
        final boolean audio;

        Receiver(Node node, boolean audio) {
            super(node, 0);
            this.audio = audio;
            node.receiving.add(this);
        }

        @Override
        public Vector<Format2> getSupportedFormats() {
            return null;
        }

        @Override
        public ConnectResult checkConnection(Format2 format) {
            return audio || format.majorType == Format2.MediaType2.VIDEO
                    ? ConnectResult.CONNECTED_SUCCESS : ConnectResult.MAJOR_TYPE_NOT_MATCHED;
        }

        @Override
        public int getMinBuffers() {
            return 2;
        }

        @Override
        public int getBufferSize() {
            return 1024;
        }

        @Override
        public VideoFormat deliver(Frame frame) {
            return StatusCode2.SUCCESS;
        }
    }

    @Test
    public void pinsAgreeOnAFormatAndShareOneAllocator() {
        Node source = new Node("source");
        Node sink = new Node("sink");
        Sender out = new Sender(source);
        Receiver in = new Receiver(sink, true);
        source.prepare();
        sink.prepare();

        assertEquals(ConnectResult.CONNECTED_SUCCESS, out.connect(in));
        assertSame(in, out.getPeer());
        assertSame(out, in.getConnection());
        assertSame(in.getAllocator(), out.getAllocator());
        assertEquals(ConnectResult.PIN_ALREADY_CONNECTED, out.connect(in));

        Receiver videoOnly = new Receiver(new Node("video"), false);
        videoOnly.owner.prepare();
        Sender other = new Sender(new Node("other"));
        other.owner.prepare();
        assertEquals(ConnectResult.MAJOR_TYPE_NOT_MATCHED, other.connect(videoOnly));
        assertFalse(other.isConnected());
        assertNull(videoOnly.getConnection());
    }

    @Test
    public void aBufferGivenBackIsHandedOutAgainAfterTheSameCountIsAskedForAgain() {
        Node source = new Node("source");
        Node sink = new Node("sink");
        Sender out = new Sender(source);
        Receiver in = new Receiver(sink, true);
        source.prepare();
        sink.prepare();
        assertEquals(ConnectResult.CONNECTED_SUCCESS, out.connect(in));
        Player2 shared = out.getAllocator();

        Frame buffer = shared.get();
        buffer.release();
        assertTrue(shared.canPlay(4));

        assertSame(buffer, shared.get());
    }

    @Test
    public void aNodeSendsNothingBeforeItsOwnInputIsConnected() {
        Node middle = new Node("middle");
        new Receiver(middle, true);
        Sender out = new Sender(middle);
        Node sink = new Node("sink");
        Receiver in = new Receiver(sink, true);
        middle.prepare();
        sink.prepare();

        assertEquals(ConnectResult.UPSTREAM_INPUT_PIN_NOT_CONNECTED, out.connect(in));
        assertTrue(!in.isConnected() && !out.isConnected());
    }

    @Test
    @Config(instrumentedPackages = "com.sydatro.Infrastructure.media.core.engine.media.audio.utils")
    public void aConverterThatWritesNothingReportsFailure() {
        PcmConverterNode converter = new PcmConverterNode("converter", AudioFormat2.SampleFormat.PCM_32_BIT);
        ByteBuffer in = ByteBuffer.allocate(8);
        ByteBuffer out = ByteBuffer.allocate(16);

        assertFalse(converter.convertSamples(in, new AudioFormat2(AudioFormat2.SampleFormat.PCM_16_BIT, 48000, 2),
                out, new AudioFormat2(AudioFormat2.SampleFormat.PCM_32_BIT, 48000, 2), 4));
    }
}
