package app.chat.attach

import json.ParamMap

/**
 * A link card pushed to the chat (an activity banner, a recharge offer or a game invite): its
 * "data" object is the NotificationPayload that LinkMessageViewHolder draws and opens.
 */
class LinkAttachment : BaseAttachment(TYPE) {
    var payload: NotificationPayload? = null

    override fun readFromJson(value: ParamMap?) {
        payload = value?.let { NotificationPayload(it) }
    }

    override fun toJsonObject(): ParamMap? = payload?.source

    override fun getSummary(): String = payload?.title ?: ""

    companion object {
        const val TYPE = 23
    }
}
