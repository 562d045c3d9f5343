/*
 * Click listener with two roles, chosen by action. With action 0 it drives the record/play button
 * through a state held in a shared Ref, which moves Before → Recording and then toggles between
 * Play and Playing. With any other action it treats holder and recorder as two labels, stores a
 * selection marker and recolors both labels. The state Ref is shared with other listeners, such as
 * PlaybackCompletionListener, so each one sees the others' changes.
 */
package app.dialog4

import android.view.View
import android.widget.TextView
import app.analytics4.EventLogger
import app.call.TextResHelper
import app.ui.binding.VoiceGroupDialogBinding
import com.netease.nimlib.sdk.media.record.AudioRecorder
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

/**
 * Record/play button click and option click listener
 */
class VoiceRecordClickListener(
    private val state: Ref.ObjectRef<Any?>,
    private val holder: Any,
    private val recorder: Any,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any value other than 0 takes the option branch, and holder and recorder must then be
        // TextViews, or the casts throw.
        when (action) {
            0 -> {
                // Record/play button click
                val mHolder = holder as VoiceGroupDialogBinding
                val mRecorder = recorder as AudioRecorder
                // Recording and any other state land in the empty else, so a click during
                // recording does nothing here.
                when (state.element as GroupVoiceDialog.PlayerState) {
                    GroupVoiceDialog.PlayerState.Before -> {
                        // Start recording
                        mHolder.progressBar.visibility = View.VISIBLE
                        mHolder.iconImage.visibility = View.INVISIBLE
                        mHolder.progressBar.startAnimation()
                        state.element = GroupVoiceDialog.PlayerState.Recording
                        mHolder.countText.setText(R.string.r2y)
                        // Only the first state change starts the recorder; recording stops outside
                        // this listener.
                        mRecorder.startRecord()
                        // The record click is logged only while GroupVoiceDialog.viewCount is
                        // false.
                        if (!GroupVoiceDialog.viewCount) {
                            EventLogger("group_record_click").sendDefault()
                        }
                    }
                    GroupVoiceDialog.PlayerState.Play -> {
                        // Play recorded audio
                        val file = GroupVoiceDialog.recordFile
                        // With no recorded file nothing plays, yet the state still moves to
                        // Playing and the icon changes.
                        if (file != null) {
                            // MediaPlayer needs this order, reset, then source, then synchronous
                            // prepare, then start. The reset also lets a player stopped by the
                            // Playing branch or by completion be used again.
                            GroupVoiceDialog.player?.reset()
                            GroupVoiceDialog.player?.setDataSource(file.absolutePath)
                            GroupVoiceDialog.player?.prepare()
                            GroupVoiceDialog.player?.start()
                        }
                        state.element = GroupVoiceDialog.PlayerState.Playing
                        mHolder.iconImage.setImageResource(R.mipmap.ltq)
                    }
                    GroupVoiceDialog.PlayerState.Playing -> {
                        // Stop playing
                        val player = GroupVoiceDialog.player
                        // stop() runs only while actually playing, and the state goes back to Play
                        // either way.
                        if (player != null && player.isPlaying) {
                            player.stop()
                        }
                        state.element = GroupVoiceDialog.PlayerState.Play
                        mHolder.iconImage.setImageResource(R.mipmap.ltt)
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // Option click: store the selection and refresh both labels
                val textView = holder as TextView
                val voiceTextView = recorder as TextView
                // The marker is written into the same Ref, so any reader must accept a String as
                // well as PlayerState.
                state.element = "M"
                TabColorHelper.updateTabColors(textView, voiceTextView, TextResHelper.getStringById(R.string.roc))
            }
        }
    }
}
