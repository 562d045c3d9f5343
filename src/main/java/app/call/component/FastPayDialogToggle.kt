/*
 * Runs when the fast pay dialog is asked to close. If retainShown is set, the dialog is dismissed,
 * a close event is reported and the flag is cleared. Otherwise a retain dialog is reused from the
 * fragment or built once, stored back on the fragment, and shown, with a show event reported.
 */
package app.call.component

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import app.dialog4.BindingDialogFactory
import jalsazo.camvideo.live.R

class FastPayDialogToggle(private val host: VideoCallPayFragment, private val sourceTag: String, private val fragment: FragmentActivity) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        val payFragment = host
        val source = sourceTag
        if (payFragment.retainShown) {
            dialog.dismiss()
            payFragment.reportPayEvent("fa" + "ke_video_call_fast_pay_dialog", "cl" + "ose", source)
            payFragment.retainShown = false
        } else {
            var retainDialog = payFragment.retainDialog
            // Built lazily, so later calls reuse the same retain dialog instead of creating
            // another.
            if (retainDialog == null) {
                val activity = fragment
                retainDialog = BindingDialogFactory.createBindingDialog(activity, activity.getString(R.string.se8), RetainDialogContinueAction(payFragment, source), RetainDialogCallback(payFragment, source))
            }
            payFragment.retainDialog = retainDialog
            // Skipping a dialog that is already showing avoids a second show call and a duplicate
            // show event.
            if (!retainDialog.isShowing) {
                val shownDialog = payFragment.retainDialog
                if (shownDialog != null) {
                    shownDialog.show()
                }
                payFragment.reportPayEvent("fa" + "ke_video_call_retain_dialog", "sh" + "ow", source)
            }
        }
    }
}
