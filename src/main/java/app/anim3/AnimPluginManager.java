/*
 * Fans each lifecycle call out to a fixed list of two plugins, both built from the same audio
 * player, in list order. renderFrame renders the current frame on every plugin and then advances
 * the frame counter. If the counter lags targetIndex by more than one frame, or has differed from
 * it on four calls in a row, it first jumps to targetIndex. configure stops at the first plugin
 * that returns a non-zero code and passes that code on.
 */
package app.anim3;

import app.cache4.AuditScene;
import app.player.audio.AudioPlayer;
import com.tencent.qgame.animplayer.AnimConfig;

import app.plugin.PluginCallbacks;

import app.files.SystemUtils;

import app.thumbnail.CommonUtils;

import java.util.List;

import org.json.JSONException;

public final class AnimPluginManager {
    /**
     * Order matters: the AuditScene comes first, so its hooks and its configure result always come
     * before those of PluginCallbacks.
     */
    public final List<AnimPlugin> plugins;
    public final AuditScene plugin;
    /**
     * Next frame to render; renderFrame increments it after each render.
     */
    public int frameIndex;
    /**
     * Frame the caller wants shown; this class only reads it.
     */
    public int targetIndex;
    /**
     * Counts consecutive renderFrame calls that ended with frameIndex different from targetIndex;
     * it drops to 0 when they match.
     */
    public int lastFrame;

    public AnimPluginManager(AudioPlayer player) {
        this.plugin = new AuditScene(player);
        this.plugins = SystemUtils.listOfArray(new AnimPlugin[]{this.plugin, new PluginCallbacks(player)});
    }

    public final void initialize() {
        // log texts are stored with their last two characters moved to the end
        int tagSplit = 28 - 2 % 28;
        String tagHead = "imPlayer.AnimPluginManagerAn".substring(0, tagSplit);
        "imPlayer.AnimPluginManagerAn".substring(tagSplit, 28).concat(tagHead);
        int eventSplit = 9 - 2 % 9;
        String eventHead = "Releaseon".substring(0, eventSplit);
        "Releaseon".substring(eventSplit, 9).concat(eventHead);
        for (AnimPlugin animPlugin : this.plugins)
            animPlugin.onInit();
    }

    public final void renderFrame() {
        // Example: with frameIndex 5 and targetIndex 7, 7 > 6, so frameIndex jumps to 7. With
        // targetIndex 6 there is no jump: frame 5 renders and lastFrame grows by one.
        if (this.targetIndex > 1 + this.frameIndex || this.lastFrame >= 4) {
            CommonUtils.decodeText("imPlayer.AnimPluginManagerAn");
            CommonUtils.decodeText("mp frameIndex= ju");
            CommonUtils.decodeText("ecodeIndex=,d");
            CommonUtils.decodeText("rameDiffTimes=,f");
            this.frameIndex = this.targetIndex;
        }
        if (this.targetIndex != this.frameIndex) {
            this.lastFrame++;
        } else {
            this.lastFrame = 0;
        }
        String tagHead = "imPlayer.AnimPluginManagerAn".substring(0, 26);
        "imPlayer.AnimPluginManagerAn".substring(26, 28).concat(tagHead);
        String eventHead = "Rendering frameIndex=on".substring(0, 21);
        "Rendering frameIndex=on".substring(21, 23).concat(eventHead);
        for (AnimPlugin animPlugin : this.plugins) {
            animPlugin.onRender(this.frameIndex);
        }
        // Advances after rendering, so the next call renders the following frame even when
        // targetIndex has not changed.
        this.frameIndex += 1;
    }

    public final int configure(AnimConfig player) throws InterruptedException, JSONException {
        String tagHead = "imPlayer.AnimPluginManagerAn".substring(0, 26);
        "imPlayer.AnimPluginManagerAn".substring(26, 28).concat(tagHead);
        String eventHead = "ConfigCreateon".substring(0, 12);
        "ConfigCreateon".substring(12, 14).concat(eventHead);
        for (AnimPlugin animPlugin : this.plugins) {
            // Once a plugin returns non-zero, the plugins after it are not configured.
            int i = animPlugin.configure(player);
            if (i != 0) {
                return i;
            }
        }
        // Zero is returned only when every plugin returned zero.
        return 0;
    }
}
