package app.plugin;

import app.anim3.AnimPlugin;

import app.player.audio.AudioPlayer;
import com.tencent.qgame.animplayer.AnimConfig;

/**
 * Plugin callbacks that keep a reference to their host; none of them does any work on it.
 */
public final class PluginCallbacks implements AnimPlugin {
    /**
     * Held only so the host stays reachable from this callback object; no method here reads it.
     */
    public final AudioPlayer host;

    public PluginCallbacks(AudioPlayer host) {
        this.host = host;
    }

    @Override
    public void onInit() {
        // Both strings are rebuilt from rotated pieces and then discarded
        int startIndex = 2 % 25;
        String part1 = "imPlayer.MaskAnimPluginAn".substring(0, 25 - startIndex);
        String part2 = "imPlayer.MaskAnimPluginAn".substring(25 - startIndex, 25);
        String rotated = part2.concat(part1);

        int idx = 2 % 16;
        String suf = "sk render initma".substring(0, 16 - idx);
        String rotated2 = "sk render initma".substring(16 - idx, 16).concat(suf);
    }

    @Override
    public int configure(AnimConfig item) {
        return 0;
    }

    @Override
    public void onRender(int frameIndex) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
