package task

import app.user3.CoinBalanceRepository
import app.user3.CoinRefreshJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Work that follows the end of a paid call: the coin balance has changed, so it is fetched again.
 */
object CallEndTask {

    /**
     * Cancels a coin refresh still running and starts a new one, as the call screens do when a
     * call ends, so only one refresh runs at a time.
     */
    @JvmStatic
    fun restart() {
        CoinBalanceRepository.scope?.cancel(null)
        CoinBalanceRepository.scope = GlobalScope.launch(block = CoinRefreshJob(2, null) as suspend CoroutineScope.() -> Unit)
    }
}
