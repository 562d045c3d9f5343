package audio.engine;

import app.pipeline.Format2;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.VideoFormat;

import java.util.Vector;

/**
 * A render pipe at the end of a media chain: its one input pin offers the tracks (formats) the
 * subclass lists, asks the subclass whether a format can make a track, and hands each frame to the
 * subclass to render (the subclass releases the frame).
 */
public abstract class MediaPipeline extends AbstractRenderPipe {

    public MediaPipeline(String name) {
        super(name);
    }

    /** The formats this sink takes, tried in order when the input pin connects. */
    public abstract Vector<Format2> getTracks();

    /** Whether a track of format info can be fed to this sink. */
    public abstract ConnectResult createTrack(Format2 info);

    /** Renders one frame and releases it. */
    public abstract VideoFormat renderSample(Frame frame);

    @Override
    public final Vector<Format2> getSupportedFormats() {
        return getTracks();
    }

    @Override
    public final ConnectResult checkConnection(Format2 format) {
        return createTrack(format);
    }

    @Override
    public final VideoFormat renderFrame(Frame frame) {
        return renderSample(frame);
    }
}
