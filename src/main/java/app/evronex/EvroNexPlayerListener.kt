/*
 * Reacts to player callbacks for an EvroNexView, sharing the view's overlaysHidden flag and the
 * global PlayConstant.countSourceError counter between them. A rendered first frame sets
 * overlaysHidden to true, and any error that gets past the pause check sets it back to false. A
 * ready state with the flag set resets the counter. All callbacks except onPositionChanged do
 * nothing beyond logging while the view is paused.
 */
package app.evronex

import app.config13.Logger2
import app.flags.StringHelper
import app.media.ValueFormatter.CrashShieldReporter
import app.player2.PlayerListener
import app.printing.ArrayPrinter
import app.strings.StringDecoder
import com.google.android.exoplayer2.ExoPlaybackException
import jalsazo.camvideo.live.internal.widget.customlayout.EvroNexView
import jalsazo.camvideo.live.lib_commons.model.live.PlayConstant
import unnamed.ConfigHelper

class EvroNexPlayerListener(val view: EvroNexView) : PlayerListener {
    override fun onError(e: Exception) {
        Logger2.logDebug(StringDecoder.decode("-EvroNexViewdq"), StringDecoder.decode("PlayerError e:on") + e)
        if (view.mIsPaused) return

        if (e is ExoPlaybackException) {
            if (e.type == ExoPlaybackException.TYPE_SOURCE) {
                PlayConstant.countSourceError++
                Logger2.logError(StringDecoder.decode("-EvroNexViewdq"), StringDecoder.decode("untSourceError=co") + PlayConstant.countSourceError)
            }
            view.updateLoadingState()
            // Any ExoPlaybackException, not only source errors, replays the URL while the counter
            // is at most 2. Starting from 0, the first two source errors retry and the third does
            // not.
            if (PlayConstant.countSourceError <= 2) {
                view.playerManager?.playUrl(view.playUrl, view.playerListener)
            }
        }
        view.overlaysHidden = false
    }

    override fun onUrlChanged(url: String) {
        val builder = StringBuilder()
        ConfigHelper.appendLabeled("PlayerStateChanged:on", builder, url, "IsPaused:,m")
        Logger2.logDebug(StringDecoder.decode("-EvroNexViewdq"), builder.append(view.mIsPaused).append(',').append(view.hashCode()).toString())
        // Despite its name, this receives a player state string. Only the ready state with an
        // unpaused view goes on.
        if (url != "STATE_READY") return
        if (view.mIsPaused) return
        CrashShieldReporter.appendAndLog(StringBuilder().append(StringDecoder.decode("ATE_READY mHasRenderSuccess=ST")), view.overlaysHidden, StringDecoder.decode("-EvroNexViewdq"))
        // The source-error counter is reset only after a frame has rendered, so later errors get
        // their retries again.
        if (view.overlaysHidden) PlayConstant.countSourceError = 0
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        val builder = StringBuilder()
        ArrayPrinter.appendBoolean("IsPlayingChanged isPlaying:on", builder, isPlaying, "IsPaused:,m")
        Logger2.logDebug(StringDecoder.decode("-EvroNexViewdq"), builder.append(view.mIsPaused).toString())
        if (view.mIsPaused) return
        if (!isPlaying) return
        // The player is rebound and a retry scheduled only when playback starts after a frame has
        // rendered.
        if (view.overlaysHidden) {
            view.scheduleRetry()
            view.playerManager?.bindPlayer()
        }
    }

    override fun onPositionChanged(position: Long, duration: Long) {
        PlayerListener.PlayerListenerHelper.logVideoStart()
    }

    override fun onRenderedFirstFrame() {
        PlayerListener.PlayerListenerHelper.logEvent()
        // the tag is put together from two slices of the literal, tail first
        val tag = "-EvroNexViewdq".substring(15, 17) + "-EvroNexViewdq".substring(0, 15)
        val builder = StringBuilder()
        StringHelper.StringAppender.appendSlice("RenderedFirstFrame mIsPaused:on", 29, 31, "RenderedFirstFrame mIsPaused:on".substring(0, 29), builder)
        Logger2.logDebug(tag, builder.append(view.mIsPaused).toString())
        if (view.mIsPaused) return
        view.overlaysHidden = true
        if (view.overlaysShown) view.scheduleRetry()
    }
}
