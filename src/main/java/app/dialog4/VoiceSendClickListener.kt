/*
 * Send handler for the voice dialog. It always dismisses the dialog first. When viewCount is set
 * and text is present it sends the text directly and returns. Otherwise it stores and shows a
 * loading dialog, logs the send, and starts GroupVoiceDialog.upload in a GlobalScope coroutine.
 */
package app.dialog4

import android.content.Context
import android.view.View
import app.analytics4.EventLogger
import app.base3.LtrDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Send click listener
 */
class VoiceSendClickListener(
    private val dialog: LtrDialog,
    private val text: String?,
    private val context: Context
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (GroupVoiceDialog.viewCount && text != null) {
            GroupVoiceDialog.send(text)
            return
        }
        val loading = app.internal.SharedHelpers.g(context, false, 62)
        // Stored on GroupVoiceDialog before it is shown, so other code in that object can reach
        // the loading dialog while the upload runs.
        GroupVoiceDialog.loadingDialog = loading
        loading.show()
        EventLogger("group_voice_send").sendDefault()
        GlobalScope.launch {
            GroupVoiceDialog.upload()
        }
    }
}
