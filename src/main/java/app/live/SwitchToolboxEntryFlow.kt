/*
 * Runs one SwitchLiveToolboxVisibleEntry request inside a flow. It suspends, builds the request
 * through the RequestEngine from ServiceLocator with the encoded LiveToolboxSwitchVisibleReq, and
 * emits the envelope the continuation is resumed with. The continuation goes to
 * SwitchLiveToolboxVisibleEntryCallback, and the pending Job goes to
 * SwitchLiveToolboxVisibleEntryCancel on cancellation. A null context is replaced by
 * api.defaultRoute.
 */
package app.live

import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.text.StringDecoder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine

class SwitchToolboxEntryFlow(
    private val message: LiveToolboxSwitchVisibleReq,
    private val api: LiveApiClient,
    private val context: RequestContext?,
    private val index: Int,
    private val requestId: Long?,
    private val options: RequestOptions,
    private val tag: String
) : suspend (FlowCollector<ResponseEnvelope<SwitchLiveToolboxVisibleEntryRsp>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResponseEnvelope<SwitchLiveToolboxVisibleEntryRsp>>) {
        val response = suspendCancellableCoroutine<ResponseEnvelope<SwitchLiveToolboxVisibleEntryRsp>> { continuation ->
            if (FontUtils.initialized) {
                // The request is logged and its adapters registered only when
                // FontUtils.initialized is true; it is sent either way.
                AppLog.logInfo(StringDecoder.decode("veCoreLi"), StringDecoder.decode("itchLiveToolboxVisibleEntry requested: Sw") + message)
                ProtoAdapterRegistry.register(api.accessToken, StringDecoder.decode("veCore.SwitchLiveToolboxVisibleEntryLi"), LiveToolboxSwitchVisibleReq.ADAPTER, SwitchLiveToolboxVisibleEntryRsp.ADAPTER)
            }
            // The encoding argument is left to its default value
            val pending = ServiceLocator.get(RequestEngine::class.java).createSimpleRequest(
                api.appKey,
                api.deviceId,
                context ?: api.defaultRoute,
                api.accessToken,
                "LiveCore.SwitchLiveToolboxVisibleEntry",
                index,
                message.encode(),
                requestId,
                options,
                tag,
                SwitchLiveToolboxVisibleEntryCallback(continuation)
            )
            // Registering after creation lets coroutine cancellation reach the engine's pending
            // Job.
            continuation.invokeOnCancellation(SwitchLiveToolboxVisibleEntryCancel(pending))
        }
        // One emission per collection, holding the response the continuation was resumed with.
        collector.emit(response)
    }
}
