/*
 * Click handler that acts only when the chat state manager is not busy. When busy, it shows a
 * short toast and stops. Otherwise it logs a click event carrying the config's tag, then opens a
 * chat with the payload's sender account.
 */
package app.notify.ui

import android.view.View
import app.call.TextResHelper
import app.callreport.ChatStateManager
import call.model.CallConfig
import app.chat.payload.ChatActionData
import app.config13.Logger2 as Log2
import app.coroutine.impl.ChatActivity
import app.analytics4.EventLogger
import app.analytics4.EventLogger as EventTracker
import app.strings.StringDecoder
import message.MessageType
import jalsazo.camvideo.live.R

class NotificationClickHandler(
    val state: CallConfig,
    val view: View,
    val config: ChatActionData,
) : (View) -> Unit {
    override fun invoke(clicked: View) {
        // While the busy flag is set, no event is logged and no chat is opened.
        if (ChatStateManager.getInstance().isBusy.get()) {
            app.config13.ToastUtil.showShort(TextResHelper.getStringById(R.string.s_2))
            return
        }

        val clickStr = "cl" + "ick"
        val inAppStr = "in" + "_app"

        val tag = state.tag
        val logger = EventLogger(StringDecoder.decode("chor_come_back_notificationsan"))
        EventTracker.putParams("ent_actionev", logger, clickStr, "splay_locationdi", inAppStr)
        logger.putParam(StringDecoder.decode("rget_idta"), tag)
        EventLogger.sendDefault(logger, false, 3)

        // The chat starts from the handler's own view context, not from the clicked view, with the
        // summon-bell message type.
        ChatActivity.Launcher.start(
            view.context,
            config.fromAccount,
            MessageType.SummonBellNotification
        )
    }
}
