package app.json.dump;

import app.audio.FilterNode;
import app.registry.StatusCode2;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.engine.LazyValue;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Dumps the data passing through to a file (opened at prepare, closed at release); the frames
 * go on unchanged.
 */
public final class DumpNode extends FilterNode {

    public final String path;

    public FileOutputStream out;

    public DumpNode(String name, String path) {
        super(name, Direction.DOWN_STREAM);
        this.path = path;
    }

    @Override
    public DescriptorFactory createInputPin() {
        return new LazyValue.PassInputPin(this);
    }

    @Override
    public FilterOutputPin createOutputPin() {
        return new LazyValue.PassOutputPin(this);
    }

    @Override
    public VideoFormat doPrepare() {
        try {
            out = new FileOutputStream(path);
            return StatusCode2.SUCCESS;
        } catch (IOException e) {
            return StatusCode2.DEVICE_ERROR;
        }
    }

    @Override
    public VideoFormat doRelease() {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
            out = null;
        }
        return StatusCode2.SUCCESS;
    }

    @Override
    public VideoFormat processFrame(Frame frame) {
        ByteBuffer data = frame.getBuffer();
        if (out != null && data != null) {
            // A view keeps the frame's position for the next stage.
            ByteBuffer view = data.duplicate();
            byte[] bytes = new byte[view.remaining()];
            view.get(bytes);
            try {
                out.write(bytes);
            } catch (IOException e) {
                frame.release();
                return StatusCode2.DEVICE_ERROR;
            }
        }
        return myGiftQueue.deliver(frame);
    }
}
