/*
 * Reports the first game-tab click and then fetches the home config from the remote service, one
 * after the other inside a coroutine.
 */
package app.game.entrance

import app.gift7.UserActionReporter
import app.provider.RemoteServiceHolder
import kotlinx.coroutines.CoroutineScope

class DelayedLoadCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        UserActionReporter.INSTANCE.reportFirstGameTabClick()

        RemoteServiceHolder.getRemoteService().fetchHomeConfig()
    }
}
