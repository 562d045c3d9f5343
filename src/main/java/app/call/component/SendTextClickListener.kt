/*
 * Sends the message input's text as a chat message, passing true, only when it is non-empty.
 */
package app.call.component

import android.view.View
import android.widget.ImageView

class SendTextClickListener(private val target: ImageView, private val host: CallComponent) : View.OnClickListener {
    override fun onClick(v: View?) {
        target.setClickable(false)
        // A missing input or missing text counts as empty, so nothing is sent.
        val text = host.messageInput?.text?.toString() ?: ""
        if (!text.isEmpty()) {
            host.sendChatMessage(text, true)
        }
        target.postDelayed(fun() {
            target.isClickable = true
        }, 600L)
    }
}
