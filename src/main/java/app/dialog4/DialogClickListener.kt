/*
 * Click listener whose behaviour is chosen by actionType, and param1 and param2 are cast to
 * different types in each branch. Type 1 resets a voice-group dialog to its pre-play state. Type 0
 * opens a web page and dismisses a dialog. Any other value dismisses a dialog and then runs a
 * callback. Callers must pass the types each branch casts to, or onClick throws
 * ClassCastException.
 */
package app.dialog4

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base3.LtrDialog
import app.telnerix.ui.WebPageActivity
import app.ui.binding.VoiceGroupDialogBinding
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

class DialogClickListener(
    val actionType: Int,
    val param1: Any,
    val param2: Any
) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (actionType) {
            1 -> {
                // 倒计时点击逻辑
                val binding = param1 as VoiceGroupDialogBinding
                val stateRef = param2 as Ref.ObjectRef<GroupVoiceDialog.PlayerState>
                // Stops the shared player only when it exists and is playing; the view and state
                // reset below runs either way.
                GroupVoiceDialog.player?.takeIf { it.isPlaying }?.let {
                    it.stop()
                }

                binding.groupView.visibility = View.GONE
                binding.countText.visibility = View.VISIBLE
                // stateRef is shared by reference, so setting Before here is seen by every other
                // holder of the same ref.
                stateRef.element = GroupVoiceDialog.PlayerState.Before
                binding.hintText.setText(R.string.rbr)
                binding.countText.setText(R.string.r21)
                binding.iconImage.setImageResource(R.mipmap.ltr)
            }

            0 -> {
                // 成为主播引导点击逻辑
                val activity = param1 as FragmentActivity
                val dialog = param2 as LtrDialog
                WebPageActivity.start(
                    activity,
                    WebPageActivity.DEFAULT_URL,
                    sceneName = "Be" + "comeAnchorGuide"
                )
                dialog.dismiss()
            }

            else -> {
                // Default 点击逻辑
                val dialog = param2 as LtrDialog
                val callback = param1 as () -> Unit
                // Dismiss happens before the callback, so the callback runs with the dialog
                // already dismissed.
                dialog.dismiss()
                callback.invoke()
            }
        }
    }
}
