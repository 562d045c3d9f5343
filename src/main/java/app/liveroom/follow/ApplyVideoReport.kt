/*
 * Implements a suspend function over a CoroutineScope that ignores the scope and calls
 * reportVideoState with the stored uid and hide flag.
 */
package app.liveroom.follow

import kotlinx.coroutines.CoroutineScope

class ApplyVideoReport(
    private val fragment: PrivateVideoFragment,
    private val uid: Int,
    private val hide: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.reportVideoState(uid, hide)
    }
}
