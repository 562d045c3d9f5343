/*
 * Immutable game launch parameters in which the defaults bit mask overrides arguments. Bit 4
 * replaces channel with a built-in value, and bit 8 forces autoStart to false.
 */
package app.model;

import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig;

/**
 * 游戏启动参数。
 */
public final class GameLaunchParams {
    // defaults 第 4 位置位时 channel 取默认值，第 8 位置位时 autoStart 取 false
    public GameLaunchParams(
            GameInfo gameInfo,
            LiveGameConfig liveGameConfig,
            String channel,
            boolean autoStart,
            int defaults
    ) {
        if ((defaults & 4) != 0) {
            // The built-in channel is the literal with its last two characters moved to the front.
            String head = "me_clickga".substring(0, 8);
            channel = "me_clickga".substring(8, 10).concat(head);
        }
        boolean start = (defaults & 8) != 0 ? false : autoStart;
        this.gameInfo = gameInfo;
        this.liveGameConfig = liveGameConfig;
        this.channel = channel;
        this.autoStart = start;
    }

    public final GameInfo gameInfo;
    public final LiveGameConfig liveGameConfig;
    public final String channel;
    public final boolean autoStart;
}
