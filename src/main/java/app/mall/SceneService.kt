package app.mall

import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import com.squareup.wire.Service
import kotlinx.coroutines.flow.Flow

/**
 * The mall service: one call that asks for the mall info of a scene and yields the enveloped
 * response as a flow. A null routeContext means the implementation's own route.
 */
interface SceneService : Service {
    fun fetchSceneStream(
        request: MallInfoRequest,
        timeoutMs: Int,
        routeContext: RequestContext?,
        overrideUid: Long?,
        onPremiumResult: RequestOptions?,
        protocolType: String,
    ): Flow<ResponseEnvelope<MallInfoResponse>>
}
