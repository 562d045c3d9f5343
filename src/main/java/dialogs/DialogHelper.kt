package dialogs

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.config13.DialogHelper as CenterDialogs
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R

/**
 * The room's take-mic confirm dialog (an invite to take a mic seat).
 */
object DialogHelper {
    /**
     * Shows a centred dialog with [iconRes], [title] (hidden when null) and [message], and a cancel
     * ([cancelRes]) and a confirm ([confirmRes]) button; each button closes the dialog and then
     * runs its action. [cancelable] lets the back key close it, [outsideDismiss] a touch outside.
     * Returns null, showing nothing, for an activity that is finishing or gone.
     */
    @JvmStatic
    fun showTakeMicDialog(
        activity: FragmentActivity,
        message: String,
        title: String?,
        cancelRes: Int,
        confirmRes: Int,
        iconRes: Int,
        cancelable: Boolean,
        outsideDismiss: Boolean,
        onCancel: () -> Unit,
        onConfirm: () -> Unit
    ): Dialog? {
        if (activity.isFinishing || activity.isDestroyed) {
            return null
        }
        val content = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.take_mic_confirm_dialog, null)
        val dialog = CenterDialogs.showCenterDialog(activity, content)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(outsideDismiss)
        content.findViewById<ImageView>(R.id.take_mic_dialog_icon).setImageResource(iconRes)
        val titleView = content.findViewById<TextView>(R.id.take_mic_dialog_title)
        if (title == null) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
        }
        content.findViewById<TextView>(R.id.take_mic_dialog_message).text = message
        content.findViewById<TextView>(R.id.take_mic_dialog_cancel).apply {
            setText(cancelRes)
            setOnClickListener {
                dialog.dismiss()
                onCancel()
            }
        }
        content.findViewById<TextView>(R.id.take_mic_dialog_confirm).apply {
            setText(confirmRes)
            setOnClickListener {
                dialog.dismiss()
                onConfirm()
            }
        }
        dialog.show()
        return dialog
    }
}
