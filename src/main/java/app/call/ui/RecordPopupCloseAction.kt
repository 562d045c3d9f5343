/*
 * When the record popup closes, it stores 1 under the record-authorize key if granted, then always
 * reports a close action.
 */
package app.call.ui

import app.analytics4.EventLogger
import app.config10.AppConfigReader

object RecordPopupCloseAction : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            AppConfigReader.INSTANCE.put(1,
                "li" + "ve_record_authorize"
            )
        }
        val action = "cl" + "ose"
        val event = EventLogger("mo" + "ment_live_record_popup")
        event.put("ev" + "ent_action", action)
        EventLogger.report(event, false, 3)
    }
}
