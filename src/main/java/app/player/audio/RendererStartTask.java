package app.player.audio;

import app.media.source.MediaSource;

/**
 * Runs the renderer's decode loop for one source on the renderer's thread; any failure releases
 * the renderer's resources.
 */
public final class RendererStartTask implements Runnable {
    public final ChatRoomRequest renderer;
    public final MediaSource source;

    public RendererStartTask(ChatRoomRequest renderer, MediaSource source) {
        this.renderer = renderer;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            this.renderer.decodeLoop(this.source);
        } catch (Throwable e) {
            e.toString();
            this.renderer.releaseResources();
        }
    }
}
