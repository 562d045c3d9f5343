/*
 * Receives the outcome of the report flow that ReportClickListener starts. onEnter logs a reported
 * event and onExit logs a blocked event. Each event carries the activity's target uid and moment
 * id, read at the moment the callback fires.
 */
package app.moment.preview

import app.core4.StateListener

import app.analytics4.EventLogger

class ReportCallback(
    val activity: MomentPreviewActivity
) : StateListener {

    // The user was blocked.
    override fun onExit() {
        EventLogger(
            eventName = "user_pro_report_blocked"
        ).apply {
            put("target_uid", activity.targetUid)
            // momentId is sent as text, so it becomes "-1" when the intent had no moment id.
            put("moment_id", "${activity.momentId}")
            put("moment_content_index", "content_index")
            send()
        }
    }

    // The user was reported.
    override fun onEnter() {
        EventLogger(eventName = "user_pro_report_reported").apply {
            put("target_uid", activity.targetUid)
            put("moment_id", "${activity.momentId}")
            put("moment_content_index", "content_index")
            send()
        }
    }
}
