/*
 * When run, asks viewModel20 to call an API with the source, the room name and the room id, using
 * an empty id if room info is missing. It then observes the resulting dataEvents with a
 * BindingTagValidator built from the same fragment, binder and text view.
 */
package live.room.ui

import android.widget.TextView
import app.live.binders.UserItemBinder

class ModeRequestAction(
    private val controller: LiveUtilDialogFragment,
    private val source: String,
    private val listener: UserItemBinder,
    private val textView: TextView
) : Function0<Unit> {
    override fun invoke() {
        val apiRepository = controller.viewModel20.callApi(
            source, controller.viewModel.roomName, controller.viewModel.roomInfo.value?.roomId.orEmpty()
        )
        apiRepository.dataEvents.observe(
            null, BindingTagValidator(controller, listener, textView)
        )
    }
}
