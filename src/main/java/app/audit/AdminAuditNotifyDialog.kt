/*
 * Shows a dialog that cannot be cancelled and whose body is Compose content. onBeforeInit sends
 * one analytics event tagged with a source value, then turns cancelling off. onCreateView builds a
 * wrap-content ComposeView and hands ChatUtils.showComposable a remembered dismiss action.
 */
package app.audit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.analytics4.EventLogger
import app.base3.BaseDialogFragment2
import app.config13.Logger2
import app.game3.ChatUtils
import app.text.StringCodec

class AdminAuditNotifyDialog : BaseDialogFragment2() {

    /**
     * Returning false stops taps outside the dialog from closing it; isCancelable = false in
     * onBeforeInit also stops the back key.
     */
    override fun isCancelableOnTouchOutside(): Boolean = false

    override fun onBeforeInit() {
        val tag = Logger2.tag
        val source = Oz.w7_2.Y("owsh", StringCodec.decode("perAdminAuditNotifyDialogSu"), "owsh")
        // Report that the popup was shown
        val eventHead = "view_popupre".substring(0, 10)
        // The event name is the last two characters followed by the first ten, so "re" +
        // "view_popup".
        val event = EventLogger("view_popupre".substring(10, 12) + eventHead)
        val keyHead = "pety".substring(0, 2)
        // The key is built the same way, "ty" + "pe", and maps to the source value from above.
        event.put("pety".substring(2, 4) + keyHead, source)
        event.send()
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The time is taken once when the view is created, so this remember key stays fixed and
        // AuditPopupAction is not rebuilt on later recompositions.
        val startTime = System.currentTimeMillis()
        view.setContent {
            // The dismiss action is rebuilt whenever the view, start time or fragment changes;
            // otherwise the remembered action is reused, so recomposition does not allocate a new
            // lambda.
            val onDismiss = remember(view, startTime, this) {
                AuditPopupAction(view, startTime, this)
            }
            ChatUtils.showComposable(onDismiss, currentComposer, 0)
        }
        return view
    }
}
