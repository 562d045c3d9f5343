package sink;

/**
 * Marks a pipeline node that takes rendered video frames in and draws them to a window surface
 * ({@link app.audio.SurfaceSource}); its pin and lifecycle methods are those of the node.
 */
public interface VideoSink {
}
