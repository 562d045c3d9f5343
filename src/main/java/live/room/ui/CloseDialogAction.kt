package live.room.ui

import android.view.View

/**
 * The close button of the manager-list panel: closes the controller's dialog.
 */
class CloseDialogAction(private val controller: LiveUtilDialogFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        controller.dialog?.dismiss()
    }
}
