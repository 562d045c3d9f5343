package app.recent

import kotlinx.coroutines.flow.consumeAsFlow

class MoreUserInfoLauncher(private val viewModel: RecentContactManager) {

    suspend fun collect(){

        viewModel.refreshChannel.consumeAsFlow().collect {
            viewModel.fetchUserInfoPage(it)
        }
    }
}
