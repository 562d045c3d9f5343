/*
 * Serves as a dialog click handler. When it is invoked with the clicked dialog, it launches an
 * AccountCheckTask in the lifecycle scope of the checker's host. The task gets the stored checker,
 * dialog, account response and confirmation callback.
 */
package app.login

import android.app.Dialog
import app.util5.CommonUtils
import jalsazo.camvideo.live.lib_commons.model.CheckUsedAccountResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UsedAccountConfirm : (Dialog) -> Unit {
    val owner: UsedAccountChecker
    val dialog: Dialog

    val usedAccount: CheckUsedAccountResponse

    val onConfirmed: Function0<Unit>

    constructor(
        owner: UsedAccountChecker,
        dialog: Dialog,
        usedAccount: CheckUsedAccountResponse,
        onConfirmed: Function0<Unit>,
    ) : super() {
        this.owner = owner
        this.dialog = dialog
        this.usedAccount = usedAccount
        this.onConfirmed = onConfirmed
    }

    /**
     * The task receives both the stored dialog and the dialog that was clicked. It runs on
     * Dispatchers.IO, so the check does not run on the calling thread.
     */
    override fun invoke(clickedDialog: Dialog) {
        val scope = CommonUtils.lifecycleScopeOf(owner.host)
        scope.launch(Dispatchers.IO, block = AccountCheckTask(
                owner, this.dialog, clickedDialog, this.usedAccount, this.onConfirmed, null
            ) as suspend CoroutineScope.() -> Unit)
    }
}
