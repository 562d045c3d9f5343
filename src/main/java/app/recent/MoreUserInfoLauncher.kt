package app.recent

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.consumeAsFlow

/** For each list position sent on the manager's refresh channel, asks for the user info of that page. */
class MoreUserInfoLauncher(private val viewModel: RecentContactManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshChannel.consumeAsFlow().collect { page ->
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                RecentContactManager.fetchUserInfoPage(viewModel, page as Int, cont)
            }
        }
    }
}
