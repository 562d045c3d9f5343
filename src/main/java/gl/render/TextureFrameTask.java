package gl.render;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.Callable;

/**
 * Turns one pending frame from the input holder into a frame request on the output holder and
 * returns -2 when nothing was processed, 0 when a frame was forwarded.
 */
public final class TextureFrameTask implements Callable {

    public final BuildState source;

    public TextureFrameTask(BuildState buildState) {
        this.source = buildState;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BuildState mergeState = this.source;
        Integer result = -2;
        if (!mergeState.done) {
            AudioProfileHolder audioProfileHolder = mergeState.input;
            // A frame is only peeked here; it is removed by the later take(true), after the
            // request has been pushed.
            AudioProfileHolder.FrameBuilder frameBuilder = audioProfileHolder.take(false);
            if (frameBuilder != null) {
                Function1 mapper = mergeState.mapper;
                // A mapper result of zero or more replaces the source texture with a 2D texture;
                // no mapper yields -1 and keeps the frame's own texture.
                int i3 = mapper != null ? ((Number) mapper.invoke(frameBuilder)).intValue() : -1;
                AudioProfileHolder audioProfileHolder2 = mergeState.output;
                if (i3 >= 0) {
                    audioProfileHolder2.push(new AudioProfileHolder.FrameRequest(i3, 3553, frameBuilder.width, frameBuilder.height, 0, false, true, null, frameBuilder.transform));
                } else {
                    audioProfileHolder2.push(new AudioProfileHolder.FrameRequest(frameBuilder.textureId, frameBuilder.textureTarget, frameBuilder.width, frameBuilder.height, 0, false, true, null, frameBuilder.transform));
                }
                // The frame is consumed only after the push, so an exception from the mapper or
                // push leaves it in the input.
                audioProfileHolder.take(true);
                result = 0;
            }
        }
        return result;
    }
}
