/*
 * Dialog callback that sets retainShown on the fragment, then reports a pay event with
 * retainOrderId as entryForm. It does not dismiss the dialog itself.
 */
package app.call.component

import android.app.Dialog

internal class RetainDialogContinueAction(
    private val fragment: VideoCallPayFragment,
    private val retainOrderId: String
) : (Dialog) -> Unit {
    override fun invoke(t: Dialog) {
        with(fragment) {
            // Set before reporting, so the flag holds even if reporting fails.
            retainShown = true

            reportPayEvent(
                event = "ke_video_call_retain_dialogfa".substring(27, 29) +
                        "ke_video_call_retain_dialogfa".substring(0, 27),
                clickAction = "ntinueco".substring(6, 8) + "ntinueco".substring(0, 6),
                entryForm = retainOrderId
            )
        }
    }
}
