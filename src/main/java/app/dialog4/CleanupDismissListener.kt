/*
 * Undoes what a live guide dialog hooked up once it is dismissed, reading each piece from its own
 * shared ref. It removes the lifecycle observer from the activity, releases the render holder's
 * event sink, clears the card's views, unbinds the binding and posts ConfigEvent(false, 1). The
 * caller's action runs last. An empty ref skips its step.
 */
package app.dialog4

import android.content.DialogInterface
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import app.bus.EventBus
import app.event4.ConfigEvent
import app.live3.GlobalLiveManager
import app.live3.ResultCallback
import app.ui.binding.LiveGuideDialogBindingBase
import kotlin.jvm.internal.Ref

class CleanupDismissListener(
    private val viewRef: Ref.ObjectRef<*>,
    private val listenerRef: Ref.ObjectRef<*>,
    private val cardRef: Ref.ObjectRef<*>,
    private val dialogHolder: LiveGuideDialogBindingBase,
    private val onDismissAction: () -> Unit,
    private val activity: FragmentActivity
) : DialogInterface.OnDismissListener {

    public override fun onDismiss(di: DialogInterface) {
        val observer = viewRef.element as LifecycleObserver?
        if (observer != null) {
            activity.lifecycle.removeObserver(observer)
        }

        val callback = listenerRef.element as ResultCallback?
        if (callback != null) {
            val renderHolder = GlobalLiveManager.renderHolder
            // Compares by identity, so the sink is cleared only while it is still this dialog's
            // callback; a sink set later by other code is kept.
            if (renderHolder.eventSink === callback) {
                renderHolder.eventSink = null
            }
        }

        val view = cardRef.element as CardView?
        if (view != null) {
            view.removeAllViews()
        }

        dialogHolder.unbind()
        EventBus.post(ConfigEvent(false, 1))
        // Runs after all cleanup, so the action sees the dialog already detached.
        onDismissAction()
    }
}
