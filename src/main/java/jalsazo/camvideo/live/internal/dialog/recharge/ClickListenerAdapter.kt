package jalsazo.camvideo.live.internal.dialog.recharge

import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Click listener shared by several screens; kind picks what a click does on the owner. 15: the
 * recharge turntable reward dialog's save button closes the dialog.
 */
class ClickListenerAdapter(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            15 -> (owner as DialogFragment).dismiss()
        }
    }
}
