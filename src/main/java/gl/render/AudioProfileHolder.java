package gl.render;

import java.util.ArrayDeque;

/**
 * A queue of texture frames between two stages of the GL pipeline. A stage pushes a frame request;
 * the next stage peeks the oldest frame with take(false) and removes it with take(true) once it
 * has handled it. All calls are synchronized, so the stages may run on different threads.
 */
public final class AudioProfileHolder {
    private final ArrayDeque<FrameBuilder> frames = new ArrayDeque<>();

    /** The oldest frame, or null when the queue is empty; it is removed only when remove is true. */
    public synchronized FrameBuilder take(boolean remove) {
        return remove ? frames.pollFirst() : frames.peekFirst();
    }

    /** Queues the frame that the request describes behind the frames already waiting. */
    public synchronized void push(FrameRequest request) {
        frames.addLast(new FrameBuilder(request));
    }

    public synchronized int size() {
        return frames.size();
    }

    /** What a stage hands on: a texture, its size and how the next stage should treat it. */
    public static final class FrameRequest {
        public final int textureId;
        public final int textureTarget;
        public final int width;
        public final int height;
        public final int rotation;
        public final boolean mirrored;
        public final boolean processed;
        /** Run once the frame is done with, so its producer can reuse the texture; may be null. */
        public final Runnable onReleased;
        public final float[] transform;

        public FrameRequest(int textureId, int textureTarget, int width, int height, int rotation,
                            boolean mirrored, boolean processed, Runnable onReleased, float[] transform) {
            this.textureId = textureId;
            this.textureTarget = textureTarget;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.mirrored = mirrored;
            this.processed = processed;
            this.onReleased = onReleased;
            this.transform = transform;
        }
    }

    /** A queued frame, built from the request that was pushed. */
    public static final class FrameBuilder {
        public final int textureId;
        public final int textureTarget;
        public final int width;
        public final int height;
        public final int rotation;
        public final boolean mirrored;
        public final boolean processed;
        public final Runnable onReleased;
        public final float[] transform;

        public FrameBuilder(FrameRequest request) {
            this.textureId = request.textureId;
            this.textureTarget = request.textureTarget;
            this.width = request.width;
            this.height = request.height;
            this.rotation = request.rotation;
            this.mirrored = request.mirrored;
            this.processed = request.processed;
            this.onReleased = request.onReleased;
            this.transform = request.transform;
        }
    }
}
