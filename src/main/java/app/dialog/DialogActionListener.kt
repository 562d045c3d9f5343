/*
 * Routes a click by kind. Kind 1 dismisses a dialog and then passes it to a callback. Any other
 * kind logs an event and builds a permission-guide popup, storing its CameraController in the
 * shared PopupStateController so a later click can see the popup is already showing and do
 * nothing.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import app.analytics4.EventLogger
import app.dialog4.ClearOnDismiss
import app.dialog4.PermissionUtils
import app.dialog4.PopupStateController
import app.dialog4.CameraController
import databinding.DialogPermissionGuideBinding
import app.ui3.ClickHandler
import app.ui3.MiscActionClickListener
import app.config13.DialogHelper
import com.jalsazo.lib.images.InflaterHelper

/**
 * What target and payload hold depends on kind (1: a dialog and its callback; any other kind: the
 * permission popup's state and a context), and each branch casts them without a check. Passing
 * the wrong types throws ClassCastException.
 */
class DialogActionListener(private val kind: Int, private val target: Any?, private val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val dialog = target as Dialog
                val callback = payload as (Dialog) -> Unit
                // Dismissing first means the callback receives a dialog on which dismiss has
                // already been called.
                dialog.dismiss()
                callback(dialog)
            }
            else -> {
                val state = target as PopupStateController
                val context = payload as Context
                EventLogger("pe".plus("rmission_turnon_call_click")).report()
                // Skip when the previous popup is still on screen
                if (state.callback?.dialog?.isShowing == true) {
                    return
                }
                val binder = CameraController()
                // Replaces any previous controller in the shared state; the showing check above
                // only looks at whichever controller is stored here.
                state.callback = binder
                val dialog = binder.dialog
                if (dialog?.isShowing == true) {
                    return
                }
                val binding = DialogPermissionGuideBinding.inflate(InflaterHelper.inflateWithAssets(context))
                binder.viewHolder = binding
                // When binding is null no dialog is built or shown, yet state.callback already
                // holds the new controller.
                if (binding != null) {
                    binder.dialog = DialogHelper.showCenterDialog(context, binding.root, false, false, false, false, false, false, 0f, 508)
                    val coverView = binding.coverView
                    // In special mode the popup cannot be closed by back or an outside touch and
                    // the cover view is hidden; otherwise both cancel paths are on and the cover
                    // gets a ClickHandler of kind 4.
                    if (PermissionUtils.isSpecialModeActive()) {
                        binder.dialog?.setCanceledOnTouchOutside(false)
                        binder.dialog?.setCancelable(false)
                        coverView.visibility = View.GONE
                    } else {
                        binder.dialog?.setCanceledOnTouchOutside(true)
                        binder.dialog?.setCancelable(true)
                        coverView.visibility = View.VISIBLE
                        coverView.setOnClickListener(ClickHandler(binder, 4))
                    }
                    val actionClickListener = MiscActionClickListener(context, 2)
                    binding.labelView.setOnClickListener(actionClickListener)
                    binder.dialog?.setOnDismissListener(ClearOnDismiss(binder))
                    // Views are refreshed after the dialog and its listeners are attached and
                    // before show is called.
                    binder.refreshViews()
                    binder.dialog?.show()
                }
            }
        }
    }
}
