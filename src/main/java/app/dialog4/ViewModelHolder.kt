package app.dialog4

import android.content.Context
import androidx.annotation.StringRes
import app.call11.MessageHelper
import app.util.DialogUtils
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Confirm-then-reply prompt of the chat's paid message: the text of [textRes] is shown in the app's
 * confirm dialog; confirming sends that text as a reply to the message's sender and hands the sent
 * message to the callback.
 */
class ViewModelHolder {
    companion object {
        /**
         * With no sender account nothing is sent and the callback gets null. Cancelling the dialog
         * runs nothing.
         */
        @JvmStatic
        fun showConfirm(context: Context, @StringRes textRes: Int, account: String?, onReplied: (IMMessage?) -> Unit) {
            val text = context.getString(textRes)
            DialogUtils.showConfirmDialog(context, null, text) {
                var reply: IMMessage? = null
                if (!account.isNullOrEmpty()) {
                    reply = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text)
                    MessageHelper.getMsgService()?.sendMessage(reply, false)
                }
                onReplied(reply)
            }
        }
    }
}
