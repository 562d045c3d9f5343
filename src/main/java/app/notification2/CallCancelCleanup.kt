/*
 * Completion callback that removes its channel's entry from NimBootstrap.sessionsByAccount and
 * ignores the throwable.
 */
package app.notification2

class CallCancelCleanup(private val channelId: String) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        NimBootstrap.sessionsByAccount.remove(channelId)
    }
}
