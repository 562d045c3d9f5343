/*
 * Handles one click in one of three ways picked by actionType: toggling a content row's selection,
 * finishing a voice recording in a group dialog, or resetting a shared string and recoloring two
 * tabs. The three Any-typed constructor arguments are cast to the types each branch expects. The
 * caller must pair each actionType with matching objects, or the click throws ClassCastException.
 */
package app.dordario

import android.view.View
import android.widget.TextView
import com.netease.nimlib.sdk.media.record.AudioRecorder
import app.dialog4.GroupVoiceDialog.PlayerState
import app.dialog4.TabColorHelper
import app.call.TextResHelper
import app.config13.ToastUtil
import app.ui.binding.VoiceGroupDialogBinding
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import kotlin.jvm.internal.Ref.ObjectRef
import com.chad.library.adapter.base.BaseViewHolder

class ActionClickListener3(
    private val ref: Any,
    private val actionType: Int,
    private val eventState: Any,
    private val state: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            // The bare cast on the next line smart-casts eventState to ContentAdapter, so
            // notifyItemChanged can rebind only this holder's row with the flipped isSelect.
            0 -> (ref as ContentData).apply {
                (eventState as ContentAdapter)
                val h = state as BaseViewHolder
                isSelect = !isSelect
                eventState.notifyItemChanged(h.adapterPosition)
            }

            1 -> {
                (ref as VoiceGroupDialogBinding).apply {
                    (eventState as AudioRecorder)
                    (state as ObjectRef<PlayerState>)
                    // Cancels the bar's animation while holding the view's monitor, so progress
                    // below holds the value where the animation stopped.
                    synchronized(progressBar) {
                        progressBar.progressAnimator?.cancel()
                    }
                    progressBar.visibility = View.GONE
                    iconImage.visibility = View.VISIBLE
                    val progress = progressBar.progress
                    val toast2 = countText
                    val hintTextView = hintText
                    // Progress of 30 or more calls completeRecord(false) and switches to Play.
                    // Progress of 29.5, for example, calls completeRecord(true), returns to Before
                    // and shows a toast.
                    if (progress >= 30f) {
                        eventState.completeRecord(false)
                        state.element = PlayerState.Play
                        hintTextView.setText(R.string.rbq)
                        iconImage.setImageResource(R.mipmap.ltt)
                        toast2.visibility = View.GONE
                        groupView.visibility = View.VISIBLE
                    } else {
                        eventState.completeRecord(true)
                        state.element = PlayerState.Before
                        hintTextView.setText(R.string.rbr)
                        toast2.setText(R.string.r21)
                        iconImage.setImageResource(R.mipmap.ltr)
                        ToastUtil.showShortRes(R.string.rbt)
                    }
                }
            }

            else -> {
                (ref as ObjectRef<String>)
                (eventState as TextView)
                (state as TextView)
                // Resets the shared ObjectRef's string before recoloring the two tab views with
                // the fixed label.
                ref.element = ""
                TabColorHelper.updateTabColors(
                    eventState,
                    state,
                    TextResHelper.getStringById(R.string.so3)
                )
            }
        }
    }
}
