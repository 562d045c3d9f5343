/*
 * Calls refresh for each item of the key's flow whose negated start or end exceeds the threshold,
 * restarting refresh when a newer item arrives.
 */
package app.flow5

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class LatestCollector(private val key: GetRecommendTitleListRequest, private val model: InitiateResponse) {
    suspend fun collectRefreshes() {
        model.flows[key].filter {
            val threshold = model.settings.threshold
            it.start * -1 > threshold || it.end * -1 > threshold
        }.collectLatest { model.refresh() }
    }
}
