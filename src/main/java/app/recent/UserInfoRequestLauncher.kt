package app.recent

import kotlinx.coroutines.flow.consumeAsFlow

class UserInfoRequestLauncher(private val viewModel: RecentContactManager) {

    suspend fun collect(){
        viewModel.batchChannel.consumeAsFlow().collect{
            viewModel.refreshUserInfo(it)
        }
    }
}
