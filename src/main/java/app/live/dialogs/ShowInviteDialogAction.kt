/*
 * Click handler on SuperWinDialogFragment that records an analytics action, then opens
 * SuperWinInviteDialog for the fragment's room, reusing an instance already added under the same
 * tag.
 */
package app.live.dialogs

import android.os.Bundle
import android.view.View
import app.live.anchorcover.PipUtils
import app.kv.DeviceUtils

class ShowInviteDialogAction(private val activity: SuperWinDialogFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.trackAction("cl" + "ick_member")
        val hostActivity = activity.activity
        val liveId = activity.roomId
        val role = activity.role
        // Skipped entirely on a low-memory device or while the host activity is in
        // picture-in-picture mode; the action is still tracked first.
        if (!DeviceUtils.isLowMemoryDevice(hostActivity) && (hostActivity == null || !PipUtils.isInPipMode(hostActivity))) {
            val fragmentManager = hostActivity!!.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            // Reuse an already added dialog instead of stacking a second one
            val existing = fragmentManager.findFragmentByTag("Su" + "welraRenInviteDialog") as? SuperWinInviteDialog
            if (existing != null) {
                transaction.show(existing)
                // An existing dialog keeps its old arguments; only its dismiss listener is
                // cleared.
                existing.onDismissListener = null
            } else {
                val dialog = SuperWinInviteDialog()
                val bundle = Bundle()
                bundle.putString("ke" + "y_live_id", liveId)
                bundle.putString("ro" + "om_role", role)
                dialog.arguments = bundle
                dialog.onDismissListener = null
                transaction.add(dialog, "Su" + "welraRenInviteDialog")
            }
            transaction.commitAllowingStateLoss()
        }
    }
}
