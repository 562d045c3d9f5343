package live.room.ui

import android.widget.TextView
import app.live.binders.UserItemBinder

/**
 * Result of a room-manager removal sent by ModeRequestAction: the manager list of the dialog is
 * loaded again, so the count, the list and the empty view show the change.
 */
class BindingTagValidator(
    private val controller: LiveUtilDialogFragment,
    private val listener: UserItemBinder,
    private val textView: TextView
) : Function1<Any?, Unit> {

    override fun invoke(result: Any?) {
        controller.loadList(listener, textView)
    }
}
