package app.blockdialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import app.config13.ActivityStack
import jalsazo.camvideo.live.R

/**
 * A centred dialog with one text, the beans an anchor was rewarded, and a confirm button that
 * closes it.
 */
class CenteredTextDialog(val activity: Activity, val beans: Int) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_centered_text)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        findViewById<TextView>(R.id.content)?.text = beans.toString()
        findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener { dismiss() }
    }

    object Launcher {
        /** A reward that came while no activity was alive; it is shown on the next resume. */
        @JvmField var pending: Boolean = false
        @JvmField var pendingBeans: Int = 0

        /** Shows the reward over the top activity; nothing is shown when there is none alive. */
        @JvmStatic
        fun show2(beans: Int) {
            val activity = ActivityStack.topActivity ?: run { pending = true; pendingBeans = beans; return }
            pending = false
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            CenteredTextDialog(activity, beans).show()
        }
    }
}
