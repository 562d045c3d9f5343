package app.blockdialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import app.config13.DialogHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.msg.nimsdk.customcmd.LevelUpdateCmd

/**
 * The anchor level-up notice: a centred dialog with the level reached and a confirm button that
 * closes it. The dialog is returned unshown, so the caller can check its activity first.
 */
object LevelUpDialogs {

    /** [onDismiss] runs once the dialog is closed, whichever way. */
    @JvmStatic
    fun createLevelUpDialog(activity: Activity, levelUpdate: LevelUpdateCmd, onDismiss: () -> Unit): Dialog {
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_centered_text, null)
        val dialog = DialogHelper.showCenterDialog(activity, view)
        // For example level 3 shows "LV.3".
        view.findViewById<TextView>(R.id.content)?.text = "LV." + levelUpdate.after_level
        view.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener { dialog.dismiss() }
        dialog.setOnDismissListener { onDismiss() }
        return dialog
    }
}
