/*
 * Handles a tap on an invite-to-gift text. It disables the view and posts a gift-send event on the
 * EventBus for the attachment's gift id and group. It then logs an analytics event with the room
 * id, level and host uid read from the adapter. InviteResetTask makes the view clickable again 600
 * ms later.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView

import app.analytics4.EventLogger
import app.bus.EventBus
import app.chat.attach.GiftMsgAttachment
import app.codec.StringDecoder
import app.live.model2.GiftSendEvent
import app.live.model.NotificationCmdMessage
import app.analytics4.EventLogger as EventTracker

import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType

class InviteGiftClickListener(
    private val v: TextView,
    private val msg: GiftMsgAttachment?,
    private val owner: RoomMessageAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false

        // When the attachment is null, giftId and giftGroup are null, but the event is still
        // posted.
        EventBus.post(
            NotificationCmdMessage(
                8216,
                GiftSendEvent(
                    false,
                    SendGiftFromType.InviteSendGift.type,
                    msg?.giftId,
                    msg?.giftGroup
                )
            )
        )

        val action = "ickcl".substring(3, 5) + "ickcl".substring(0, 3)
        // The providers are invoked on each click, so the logged values follow the adapter's
        // current state rather than the state at construction time.
        val roomId = owner.roomIdProvider.invoke().toString()
        val level = owner.levelProvider.invoke().toString()
        val hostUid = owner.hostUid.toString()
        val logger = EventLogger(StringDecoder.decode("per_lucky_invitesu"))
        EventTracker.track("pety", logger, action, "ve_idli", roomId)
        EventTracker.track("de_typemo", logger, level, "rget_uidta", hostUid)
        logger.send()

        v.postDelayed(InviteResetTask(v), 600)
    }
}
