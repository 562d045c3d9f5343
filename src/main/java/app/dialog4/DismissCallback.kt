/*
 * Dismiss listener whose cleanup depends on type. With 0, the payload is a Job that gets cancelled
 * and the binding is a ConstraintItemBindingBase. With any other value, the payload is a
 * BooleanRef flag and the binding is a GamePayActBindingBase. Both branches end by unbinding.
 */
package app.dialog4

import android.content.DialogInterface
import androidx.databinding.ViewDataBinding
import app.ui.binding.ConstraintItemBindingBase
import app.ui.binding.GamePayActBindingBase
import app.base3.StringDecoder
import app.analytics4.EventLogger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class DismissCallback(
    private val type: Int,
    private val binding: ViewDataBinding,
    private val payload: Any) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        when (type) {
            0 -> {
                // The caller must pair type with matching payload and binding classes; a mismatch
                // throws ClassCastException here or in the else branch.
                val job = payload as Job
                val itemBinding = binding as ConstraintItemBindingBase
                job.cancel(null)
                itemBinding.unbind()
            }
            else -> {
                val handled = payload as Ref.BooleanRef
                val payBinding = binding as GamePayActBindingBase
                // The analytics event is reported only while the shared flag is still false, so a
                // dialog whose flag was set elsewhere closes without this event.
                if (!handled.element) {
                    EventLogger(StringDecoder.decode("tion_game_actac")).apply {
                        put(StringDecoder.decode("b_actionsu"), StringDecoder.decode("osecl"))
                        EventLogger.report(this, false, 3)
                    }
                }
                payBinding.unbind()
            }
        }
    }
}
