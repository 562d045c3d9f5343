/*
 * Opens text entry when its text view is tapped: the keyboard panel becomes visible, the message
 * input is made focusable and takes focus, and the soft keyboard is shown. An analytics event then
 * records the user id, the call target, the role and the channel. Any null host view is skipped
 * without error, and the control is locked for 600 ms afterwards.
 */
package app.call.component

import android.view.View
import android.widget.TextView
import app.analytics4.EventLogger
import app.ui.UiUtils
import app.user3.UserManager
import textcodec.TextCodec

class ChatSayClickListener(private val target: TextView, private val host: CallComponent) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        host.keyboardPanel?.visibility = View.VISIBLE
        // Focusable flags are set before requestFocus, because a view that is not focusable cannot
        // take focus.
        host.messageInput?.setFocusable(true)
        host.messageInput?.setFocusableInTouchMode(true)
        host.messageInput?.requestFocus()
        UiUtils.toggleKeyboard(true, host.activity, null)
        val dbEvent = EventLogger(TextCodec.decode("lling_say_something_clickca"))
        dbEvent.putParam(TextCodec.decode("dui"), UserManager.getUid())
        dbEvent.putParam(TextCodec.decode("rgetIdta"), host.callState?.userId)
        // roleProvider's value is turned into text before it is logged.
        dbEvent.putParam(TextCodec.decode("lero"), host.roleProvider.value.toString())
        dbEvent.putParam(TextCodec.decode("at_idch"), host.callState?.channelName)
        dbEvent.sendDefault()
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
