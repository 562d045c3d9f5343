package app.recent

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow

/** Fetches the user info of each batch of uids sent on the manager's batch channel, one batch at a time. */
class UserInfoRequestLauncher(private val viewModel: RecentContactManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.batchChannel.consumeAsFlow().collect { uids ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                RecentContactManager.refreshUserInfo(viewModel, uids as List<*>, cont)
            }
        }
    }
}
