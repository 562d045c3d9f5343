package audio.engine;

/**
 * The audio renderer at the end of a playback or preview link: plays the PCM it is given.
 */
public final class TransformNode extends AudioOutRenderer {

    public TransformNode(String name) {
        super(name);
    }
}
