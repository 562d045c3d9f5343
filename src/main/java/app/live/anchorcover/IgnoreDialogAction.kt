/*
 * A no-op (Dialog?) -> Unit callback, passed to createCallSession where no dialog action is
 * needed.
 */
package app.live.anchorcover

import android.app.Dialog

object IgnoreDialogAction : (Dialog?) -> Unit {
    override fun invoke(v: Dialog?) {}
}
