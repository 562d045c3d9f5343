/*
 * Drives one SimpleLivePlayer shared by all instances, reusing it when the same URL is already
 * playing and otherwise starting the new URL through VideoPlayerHelper.
 */
package app.live3

import android.text.TextUtils
import app.player2.PlayerListener
import app.player2.SimpleLivePlayer
import app.player2.VideoPlayer.VideoPlayerHelper
import app.evronex.EvroNexPlayerListener
import com.google.android.exoplayer2.ui.StyledPlayerView

class VideoPlaybackController {
    companion object {
        @JvmField
        val sharedPlayer = SimpleLivePlayer()
    }

    @JvmField
    var playerView: StyledPlayerView? = null
    @JvmField
    var playbackCallback: PlayerListener? = null

    @Synchronized
    fun playUrl(mp4Url: String?, callback: EvroNexPlayerListener?) {
        playbackCallback = callback
        val player = sharedPlayer

        // Reuse needs a non-empty URL equal to the current one and active playback; then only the
        // listener and view are rebound. A null URL plays nothing.
        if (player.currentUrl == mp4Url &&
            !TextUtils.isEmpty(mp4Url) && player.isPlaying()
        ) {
            bindPlayer()
        } else {
            mp4Url?.let { VideoPlayerHelper.playUrl(player, it) }
        }
    }

    fun bindPlayer() {
        val listener = playbackCallback
        // Removing before adding keeps the same listener from being registered twice when
        // bindPlayer runs repeatedly.
        sharedPlayer.removeListener(listener)
        listener?.let { sharedPlayer.addListener(it) }

        playerView?.let {
            val player = sharedPlayer
            VideoPlayerHelper.attachViewTo(player, it)
        }
    }
}
