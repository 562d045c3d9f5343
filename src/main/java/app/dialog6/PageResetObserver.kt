/*
 * Each time the selected theme changes, it rewinds the view model's paging cursor and title index
 * to zero, then starts a fresh recommended-titles fetch in the view model scope.
 */
package app.dialog6

import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo
import app.gameroom.viewmodel.FetchRecommendTitlesCoroutine
import app.gameroom.viewmodel.PrivateRoomViewModel
import app.config13.Logger2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class PageResetObserver(val viewModel: PrivateRoomViewModel) : (PrivateRoomThemeInfo?) -> Unit {
    override fun invoke(value: PrivateRoomThemeInfo?) {
        viewModel.pagingCursor.offset = 0
        viewModel.titleIndex = 0
        Logger2.logDebug("Pr" + "ivateViewModel", "re" + "setPage")
        // The two resets happen before the launch call, so the coroutine starts with offset and
        // index both zero.
        viewModel.viewModelScope.launch(block = FetchRecommendTitlesCoroutine(viewModel, false, null) as suspend CoroutineScope.() -> Unit)
    }
}
