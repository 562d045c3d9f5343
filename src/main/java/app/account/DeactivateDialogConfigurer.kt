/*
 * Fills a DialogParams for the account deactivation dialog with texts, two button actions and a
 * user card builder. Both actions read the same dialogRef when clicked, so the caller must store
 * the created Dialog there first.
 */
package app.account

import android.app.Dialog
import android.content.Context
import app.dialog.DialogParams
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.R

internal class DeactivateDialogConfigurer(
    private val context: Context,
    private val dialogRef: Ref.ObjectRef<Dialog?>,
    private val onCancel: (Dialog) -> Unit,
    private val onConfirm: (Dialog) -> Unit,
    private val model: UserInfoModel,
) : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        params.title = context.getString(R.string.r97)
        params.message = context.getString(R.string.r9_)
        params.firstText = context.getString(R.string.r94)
        // The first button wraps onCancel and the second wraps onConfirm.
        params.firstAction = DeactivatedReactivateAction(onCancel, dialogRef)
        params.secondText = context.getString(R.string.r99)
        params.secondAction = DeactivatedCancelAction(onConfirm, dialogRef)
        params.contentBuilder = UserCardBuilder(context, model)
    }
}
