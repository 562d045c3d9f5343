/*
 * Fills a DialogParams with a title, a message that includes count, and one button that dismisses
 * the dialog held in dialogRef.
 */
package app.account

import android.app.Dialog
import android.content.Context
import app.dialog.DialogParams
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

class DialogTextConfigurer(
    private val context: Context,
    private val count: Int,
    private val dialogRef: Ref.ObjectRef<Dialog?>
) : Function1<DialogParams, Unit> {

    override fun invoke(params: DialogParams) {
        params.title = context.getString(R.string.mxk)
        // count is turned into text and passed as the format argument of the message string.
        params.message = context.getString(R.string.mxf, count.toString())
        params.firstText = context.getString(R.string.mxe)
        params.firstAction = DismissDialogAction(dialogRef)
    }

}
