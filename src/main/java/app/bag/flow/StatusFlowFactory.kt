/*
 * Creates a new TabPagingSource on each call, using the API, token and result callback it was
 * built with, so no source is reused across paging generations.
 */
package app.bag.flow

import app.intimacy.IntimacyApi
import kotlin.jvm.internal.Lambda

class StatusFlowFactory(val repository: IntimacyApi, val token: String, val onResult: Function1<Int, Unit>) : Lambda<TabPagingSource>(0), Function0<TabPagingSource> {
    override fun invoke(): TabPagingSource {
        return TabPagingSource(repository, token, onResult)
    }
}
