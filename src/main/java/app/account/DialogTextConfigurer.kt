package app.account

import android.app.Dialog
import android.content.Context
import dialogcontent.DialogContent
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

/**
 * A single-button dialog whose message shows count as text, and whose only button dismisses it.
 */
class DialogTextConfigurer(
    private val context: Context,
    private val count: Int,
    private val dialogRef: Ref.ObjectRef<Dialog?>
) : Function1<DialogContent, Unit> {

    override fun invoke(params: DialogContent) {
        params.title = context.getString(R.string.mxk)
        // count is turned into a string before it fills the format argument.
        params.message = context.getString(R.string.mxf, count.toString())
        params.confirmText = context.getString(R.string.mxe)
        params.onConfirm = DismissDialogAction(dialogRef)
    }

}
