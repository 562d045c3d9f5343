/*
 * Logs a close action for the calendar notification popup when it is dismissed, but only while the
 * shared click flag is still false.
 */
package app.dialog4

import android.content.DialogInterface
import app.analytics4.EventLogger
import kotlin.jvm.internal.Ref

class CalendarDismissListener(
    private val clickedRef: Ref.BooleanRef
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        if (!clickedRef.element) {
            val value = "cl" + "ose"
            EventLogger("ca" + "lendar_notification_popup").apply {
                putParam("ev" + "ent_action", value)
                // Sent after putParam, so the event carries the close action.
                EventLogger.sendDefault(this, false, 3)
            }
        }
    }
}
