/*
 * Click handler for the reminder popup: it sets the shared flag, runs the supplied callback,
 * dismisses the dialog and then sends an analytics event with an action parameter.
 */
package app.dialog4

import app.analytics4.EventLogger
import app.base3.LtrDialog
import kotlin.jvm.internal.Ref

class CalendarNotificationAction(
    private val remindedRef: Ref.BooleanRef,
    remindCallback: () -> Unit,
    private val dialog: LtrDialog
) : (android.view.View) -> Unit {

    private val callback: () -> Unit = remindCallback

    override operator fun invoke(view: android.view.View) {
        // Setting the flag first lets the dialog's creator tell, once the dialog closes, that it
        // closed through this button.
        remindedRef.element = true
        callback.invoke()
        dialog.dismiss()

        EventLogger("ca"+"lendar_notification_popup").apply {
            putParam("ev"+"ent_action","re"+"mind")
        }.sendDefault()
    }
}
