package app.analytics

import app.analytics4.EventLogger

/**
 * Reports what a user does with a moment (picture/text post) in a list: which moment, who posted
 * it, the page it was opened from and the action taken.
 */
object MomentEventReporter {

    fun reportMomentClickEvent(
        momentId: Long,
        createType: String,
        entranceType: String,
        squareModelUid: Long,
        action: String
    ) {
        val event = EventLogger("moment_click")
        event.putParam("moment_id", momentId.toString())
        event.putParam("create_type", createType)
        event.putParam("entrance_type", entranceType)
        event.putParam("square_model_uid", squareModelUid.toString())
        event.putParam("action", action)
        event.sendDefault()
    }
}
