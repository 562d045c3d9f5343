/*
 * Invoked with a dialog, it flags the pay fragment's retain dialog as shown and reports a pay
 * event carrying the entry source given at construction.
 */
package app.call.component

import android.app.Dialog

class RetainDialogCallback(
    private val fragment: VideoCallPayFragment,
    private val entryFrom: String,
) : (Dialog) -> Unit {

    override fun invoke(p1: Dialog) {
        fragment.retainShown = true
        fragment.reportPayEvent(
            "ke_video_call_retain_dialogfa".let { "${it.substring(27, 29)}${it.substring(0, 27)}" },
            "osecl".let { "${it.substring(3, 5)}${it.substring(0, 3)}" },
            entryFrom
        )
    }

}
