/*
 * Runs when voice playback ends. It moves the shared state back to Play and restores the play
 * icon, so the next record-button click plays the clip again. It also stops the shared player if
 * it still reports playing.
 */
package app.dialog4

import android.media.MediaPlayer
import app.ui.binding.VoiceGroupDialogBinding
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

/**
 * Completion listener
 */
class PlaybackCompletionListener(
    private val state: Ref.ObjectRef<Any?>,
    private val holder: VoiceGroupDialogBinding
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        state.element = GroupVoiceDialog.PlayerState.Play
        holder.iconImage.setImageResource(R.mipmap.ltt)
        val player = GroupVoiceDialog.player
        if (player != null && player.isPlaying) {
            player.stop()
        }
    }
}
