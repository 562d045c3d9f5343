/*
 * Shows a confirm dialog from CallSession for the given source string. It passes in a
 * ModeRequestAction built from that source, the dialog fragment, the binder and the label.
 */
package live.room.ui

import android.widget.TextView
import app.live.binders.UserItemBinder
import app.player.util.CallSession

class DialogPromptHandler(
    private val controller: LiveUtilDialogFragment,
    private val callback: UserItemBinder,
    private val label: TextView
) : Function1<String, Unit> {

    override fun invoke(source: String) {

        CallSession.showConfirmDialog(
            controller.activity, true, ModeRequestAction(
                controller, source, callback, label
            )
        ).show()
    }
}
