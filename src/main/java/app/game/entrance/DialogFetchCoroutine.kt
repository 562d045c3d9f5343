package app.game.entrance

import app.callbacks.StackLoopHelper
import app.config13.StringDecoder
import app.live.model2.RankSettleInfo
import app.network9.ApiResponse
import app.user3.DialogPopRepository
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Reports the settled rank popup to the server and logs whether the call succeeded.
 */
class DialogFetchCoroutine(private val rank: RankSettleInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null popId is sent as an empty string instead of skipping the request.
        // postDialogPop is written continuation-style in Java, so it takes this coroutine's
        // continuation; it gives the ApiResponse on success and a failure value otherwise.
        val result = suspendCoroutineUninterceptedOrReturn<Any?> {
            DialogPopRepository.INSTANCE.postDialogPop(arrayOf(rank.popId ?: ""), it)
        }
        val tag = StringDecoder.decode("meV2FragmentGa")
        StackLoopHelper.log(
            StringBuilder().append(StringDecoder.decode("move dialog re") + rank.popId).append(' '),
            StringDecoder.decode(if (result is ApiResponse<*>) "cceedsu" else "iledfa"),
            tag
        )
    }
}
