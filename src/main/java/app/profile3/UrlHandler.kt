package app.profile3

import androidx.lifecycle.viewModelScope
import app.profile2.ContentScoreJob
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The large-picture URL of a newly uploaded content: the picture is sent to the check, whose
 * result comes back on the user view model's status (StatusHandler), with the content's item id.
 */
class UrlHandler(private val fragment: ProfileFragment) : (String?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(url: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        val viewModel = fragment.userViewModel
        val itemId = fragment.editViewModel.selectedPath
        viewModel.viewModelScope.launch(
            block = ContentScoreJob(url, StringDecoder.decode("chor_inan"), viewModel, itemId, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
