package network

import app.draw.AppUtils
import app.lifecycle2.FlowResource
import kotlinx.coroutines.flow.Flow

/** Wraps the flow as a request that collects only once it is started. */
fun <T> Flow<T>.asRequest(): FlowResource<T> = AppUtils.wrapFlow(this)
