/*
 * Tears down a dialog hosted in a card when it is dismissed. It clears the CardView held in the
 * shared ref, unbinds the data binding, posts ConfigEvent(false, 1) on the bus and runs the
 * caller's action last.
 */
package app.dialog4

import android.content.DialogInterface
import androidx.cardview.widget.CardView
import app.bus.EventBus
import app.event4.ConfigEvent
import app.ui.binding.LiveGuideDialogBindingBase
import kotlin.jvm.internal.Ref

class CardDismissListener(
    private val dialogRef: Ref.ObjectRef<*>,
    private val callback: LiveGuideDialogBindingBase,
    private val onDismissAction: () -> Unit
) : DialogInterface.OnDismissListener {

    public override fun onDismiss(di: DialogInterface) {
        // The ref may be empty; it must hold a CardView or null, because any other type fails this
        // cast.
        val dialog = dialogRef.element as CardView?
        if (dialog != null) {
            dialog.removeAllViews()
        }
        callback.unbind()
        EventBus.post(ConfigEvent(false, 1))
        onDismissAction()
    }
}
