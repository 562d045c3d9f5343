package pay.dialog

import app.analytics4.EventLogger

/**
 * Pay dialog events. A report is one analytics event named by its event argument, carrying each
 * given field under the field's name; a field left null is not sent. A click or other action on a
 * dialog element is an event named by that element, with the action as its event_action.
 */
object EventReporter {

    fun report(
        event: String,
        eventId: String? = null,
        eventPage: String? = null,
        chatType: String? = null,
        extends: String? = null,
        ac: String? = null,
        tag: String? = null,
        source: String? = null,
        payLinkId: String? = null,
        rechargeType: String? = null,
        currencyType: String? = null,
        pressedStatus: String? = null,
    ) {
        val logger = EventLogger(event)
        val fields = linkedMapOf(
            "event_id" to eventId,
            "event_page" to eventPage,
            "chat_type" to chatType,
            "extends" to extends,
            "ac" to ac,
            "tag" to tag,
            "source" to source,
            "pay_link_id" to payLinkId,
            "recharge_type" to rechargeType,
            "currency_type" to currencyType,
            "pressed_status" to pressedStatus,
        )
        for ((key, value) in fields) {
            if (value != null) logger.put(key, value)
        }
        logger.send()
    }

    fun trackEvent(action: String, target: String) {
        EventLogger(target).put("event_action", action).send()
    }

    fun trackClick(action: String, target: String) = trackEvent(action, target)
}
