package gl.render;

import kotlin.jvm.functions.Function1;

/**
 * One step of the texture pipeline: frames come from input and go to output. The mapper, when
 * set, draws a frame into a 2D texture and returns its id (a negative id keeps the frame's own
 * texture). Once done is set the step forwards nothing more.
 */
public final class BuildState {
    public final AudioProfileHolder input;
    public final AudioProfileHolder output;
    public final Function1 mapper;
    public volatile boolean done;

    public BuildState(AudioProfileHolder input, AudioProfileHolder output, Function1 mapper) {
        this.input = input;
        this.output = output;
        this.mapper = mapper;
    }
}
