/*
 * Sets the title, message and two button labels of the permanent-delete dialog. Its actions log an
 * analytics event before calling onCancel or onDelete with the dialog from dialogRef. No
 * contentBuilder is set here, so the dialog shows text only.
 */
package app.account

import android.app.Dialog
import android.content.Context
import app.dialog.DialogParams
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

class PermanentDeleteDialogConfigurer(
    private val context: Context,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val onCancel: (Dialog) -> Unit,
    private val onDelete: (Dialog) -> Unit
) : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        params.title = context.getString(R.string.mxh)
        params.message = context.getString(R.string.mxg)
        params.firstText = context.getString(R.string.mxa)
        params.secondText = context.getString(R.string.mxb)
        params.firstAction = PermanentDeleteCancelAction(onCancel, dialogRef)
        params.secondAction = PermanentDeleteConfirmAction(onDelete, dialogRef)
    }
}
