/*
 * Returns a newly constructed HistoryStore on every call, with no caching.
 */
package factories

import history.HistoryStore

object NewHistoryStoreSupplier : Function0<HistoryStore> {
    override fun invoke(): HistoryStore = HistoryStore()
}
