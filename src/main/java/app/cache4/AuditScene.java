package app.cache4;

import app.anim3.AnimPlugin;
import app.player.audio.AudioPlayer;
import com.tencent.qgame.animplayer.AnimConfig;

/**
 * The first plugin of an AudioPlayer's AnimPluginManager: it follows the animation's life (started,
 * stopped, the last frame drawn) for its player. Its config needs nothing, so configure always
 * lets the start go on.
 */
public final class AuditScene implements AnimPlugin {
    public final AudioPlayer player;
    public boolean started;
    public int lastFrameIndex = -1;

    public AuditScene(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onInit() {
        this.lastFrameIndex = -1;
    }

    @Override
    public void onStart() {
        this.started = true;
    }

    @Override
    public void onDestroy() {
        this.started = false;
        this.lastFrameIndex = -1;
    }

    @Override
    public void onRender(int frameIndex) {
        this.lastFrameIndex = frameIndex;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
        this.started = false;
    }

    @Override
    public int configure(AnimConfig config) {
        return 0;
    }
}
