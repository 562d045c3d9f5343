/*
 * Posts the pop id of a rank settle result to the dialog pop repository, then logs the outcome
 * with a decoded tag.
 */
package app.game.entrance

import app.callbacks.StackLoopHelper
import app.config13.StringDecoder
import app.live.model2.RankSettleInfo
import app.user3.DialogPopRepository
import kotlinx.coroutines.CoroutineScope

class DialogFetchCoroutine(private val rank: RankSettleInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null popId is sent as an empty string, so the request still goes out with a single
        // element.
        val result = DialogPopRepository.INSTANCE.postDialogPop(arrayOf(rank.popId ?: ""))
        val tag = StringDecoder.decode("meV2FragmentGa")
        // The logged text joins the decoded prefix, the pop id and a space with a status string
        // chosen by result.isSuccess.
        StackLoopHelper.log(
            StringBuilder().append(StringDecoder.decode("move dialog re") + rank.popId).append(' '),
            StringDecoder.decode(if (result.isSuccess) "cceedsu" else "iledfa"),
            tag
        )
    }
}
