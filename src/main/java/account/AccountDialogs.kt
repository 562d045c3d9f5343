package account

import android.app.Activity
import android.app.Dialog
import app.account.DeactivateCancelListener
import app.account.DeactivateDialogConfigurer
import app.account.DeleteAccountCancelListener
import app.account.PermanentDeleteDialogConfigurer
import app.account.UserInfoModel
import app.config13.DialogHelper
import app.dispatch.CommonUtils
import app.login.NoOpCallback
import kotlin.jvm.internal.Ref

/**
 * The cooling-off dialog of a deactivated account, built and shown as LoginActivity shows its
 * regret dialog: the first button continues the login with the deactivated account, the second
 * goes on to the permanent deletion; closing the dialog runs onCloseDialog.
 */
internal fun Activity.showDeactivateDialog(
    model: UserInfoModel,
    onDeactivateLogin: (Dialog) -> Unit,
    onPermanentlyDeleteAccount: (Dialog) -> Unit,
    onCloseDialog: () -> Unit,
) {
    val dialogRef = Ref.ObjectRef<Dialog?>()
    val dialog = DialogHelper.showCenterDialog(
        this,
        CommonUtils.createDialogLayout(this, DeactivateDialogConfigurer(this, dialogRef, onDeactivateLogin, onPermanentlyDeleteAccount, model)),
        false, false, false, false, false, false, 0f, 508
    )
    dialogRef.element = dialog
    dialog.setOnCancelListener(DeactivateCancelListener(0, onCloseDialog))
    dialog.show()
}

/**
 * The permanent-delete confirmation: the first button runs onCancel, the second onConfirm; closing
 * the dialog runs onDismiss.
 */
internal fun Activity.showPermanentlyDeleteAccountDialog(
    onCancel: (Dialog) -> Unit,
    onConfirm: (Dialog) -> Unit,
    onDismiss: NoOpCallback,
) {
    val dialogRef = Ref.ObjectRef<Dialog?>()
    val dialog = DialogHelper.showCenterDialog(
        this,
        CommonUtils.createDialogLayout(this, PermanentDeleteDialogConfigurer(this, dialogRef, onCancel, onConfirm)),
        false, false, false, false, false, false, 0f, 508
    )
    dialogRef.element = dialog
    dialog.setOnCancelListener(DeleteAccountCancelListener(onDismiss))
    dialog.show()
}
