/*
 * Takes one buffered event from the channel without suspending, or returns null when none is ready
 * or the channel is closed.
 */
package app.flags

import kotlinx.coroutines.channels.ReceiveChannel

class SourceGetter(private val source: ReceiveChannel<GetRecommendTitleListRequest.Event>) : () -> GetRecommendTitleListRequest.Event? {
    override fun invoke(): GetRecommendTitleListRequest.Event? {
        val result = source.tryReceive().getOrNull()
        return result
    }
}
