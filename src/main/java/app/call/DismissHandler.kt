package app.call

import android.content.DialogInterface
import android.view.KeyEvent
import android.widget.TextView
import android.app.Activity

/**
 * kind 0 takes a TextView whose tag marks a tap; any other kind takes an activity (a base5 BaseActivity for its loading dialog, AvCallActivity for its permission dialog). A wrong
 * target type fails the cast.
 */
class DismissHandler(private val target: KeyEvent.Callback, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                if((target as TextView).tag != true) {
                    // Shown dialogs queue up; continue the queue only when the user did not act.
                    DialogScheduler.startDialogTask()
                }
            }
            else -> {
                (target as Activity).onBackPressed()
            }
        }
    }
}
