/*
 * Marks the app clock as started, shows the loading dialog, then launches StatusToggleTask in the
 * main view model's scope.
 */
package app.main.activity

import app.callreport.AppClock
import app.profile2.StatusToggleTask
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowDialogAction(
    private val owner: MainActivity
) : () -> Unit {

    override fun invoke() {
        with(owner) {

            AppClock.started = true
            loadingDialog.value.show()
            // This throws if mainViewModel is null, and by then the clock flag is set and the
            // dialog is showing.
            val viewModel = mainViewModel!!
            // Because it runs in viewModelScope, the task is cancelled when the view model is
            // cleared.
            viewModel.viewModelScope.launch(
                block = StatusToggleTask(viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
