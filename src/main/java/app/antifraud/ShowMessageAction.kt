/*
 * Callback taking two numbers and an optional text that shows a short toast with the text when it
 * is non-empty, otherwise a resource string formatted from both numbers.
 */
package app.antifraud

import android.content.Context
import app.config13.ToastUtil
import jalsazo.camvideo.live.R

internal class ShowMessageAction(private val context: Context) :
    Function3<Long, Long, String?, Unit> {

    override fun invoke(replyState: Long, reason: Long, action: String?) {
        val message = if (action.isNullOrEmpty()) {
            context.getString(R.string.r3g, replyState.toString(), reason.toString())
        } else {
            action
        }
        ToastUtil.showShort(message)
    }
}
