/*
 * Fetches splash screen configuration by encoding a GetSplashScreenReq and passing it to the
 * RequestEngine taken from the service locator. The engine's callback is bridged into a cold Flow
 * that emits exactly one ResponseEnvelope. A successful response has its body decoded; a failed
 * one becomes a NetException thrown to the collector. Cancelling the collector cancels the engine
 * call. Debug logging and adapter registration happen only while FontUtils.initialized is true.
 */
package app.banner

import com.jalsazo.lib.ralratia.ServiceLocator
import app.filter.AppLog
import app.font.FontUtils
import app.net.wire.ProtoAdapterRegistry
import app.net.wire.ResponseEnvelope
import app.net6.RequestContext
import app.net6.RequestOptions
import app.net6.ServerResponse
import com.jalsazo.lib.wire.publish.NetException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine
import net.renvanix.RequestEngine

/**
 * Loads the splash screen configuration through the shared request engine.
 * @param locale default request context, used when no headers are passed
 */
class SplashScreenRepository(
  val appId: String,
  val platform: String,
  val deviceId: String,
  val locale: RequestContext
) : SplashService {

  /**
   * Sends a single splash screen request and emits its response.
   */
  override fun fetchSplashConfig(
    req: GetSplashScreenReq,
    cacheFlag: Int,
    headers: RequestContext?,
    ttlSecs: Long?,
    options: RequestOptions?,
    tag: String?
  ): Flow<ResponseEnvelope<GetSplashScreenResponse>> = flow {
    // The collector suspends here until the engine's callback resumes the continuation; each
    // callback path resumes it once, and only then is the value emitted.
    val resp = suspendCancellableCoroutine<ResponseEnvelope<GetSplashScreenResponse>> { cont ->
      if (FontUtils.initialized) {
        AppLog.debug("Banner", "Get".plus("SplashScreen requested: $req"))
        ProtoAdapterRegistry.register(appId, "Banner.GetSplashScreen", GetSplashScreenReq.ADAPTER, GetSplashScreenResponse.ADAPTER)
      }
      val engine: RequestEngine = ServiceLocator.get(RequestEngine::class.java)
      val payload = req.encode()
      // Headers passed by the caller take precedence over the repository's default context.
      val reqHeaders = headers ?: locale
      val call = engine.createSimpleRequest(
        platform,
        deviceId,
        reqHeaders,
        appId,
        "Banner.GetSplashScreen",
        cacheFlag,
        payload,
        ttlSecs,
        options,
        tag,
      ) { nativeResp: ServerResponse ->
        if (nativeResp.isSuccess()) {
          val proto = try {
            // A null body produces null here, and that null becomes an empty response below rather
            // than an error.
            nativeResp.body?.let { GetSplashScreenResponse.ADAPTER.decode(it) }
          } catch (e: Exception) {
            // A decode failure reaches the collector as an exception; the return skips the success
            // resume that follows.
            cont.resumeWithException(e)
            return@createSimpleRequest
          }
          cont.resume(
            ResponseEnvelope(
              proto ?: GetSplashScreenResponse(),
              nativeResp.headers,
              nativeResp.serverTime,
              nativeResp.seqId
            )
          )
          if (FontUtils.initialized) {
            AppLog.debug("Banner", "Get".plus("SplashScreen response: $proto"))
          }
        } else {
          AppLog.error("Banner", "Get".plus("SplashScreen response: $nativeResp"))
          // The NetException carries the network code, message, result code, toast, headers, body
          // and seqId, so callers can inspect the failure.
          cont.resumeWithException(NetException(nativeResp.netCode, nativeResp.message, nativeResp.resultCode, nativeResp.toast, nativeResp.headers, nativeResp.body, nativeResp.seqId))
        }
      }
      // This is registered after the call object exists, so the cancel handler always refers to
      // the request that was actually sent.
      cont.invokeOnCancellation {
        AppLog.warn("Banner", "Get".plus("SplashScreen was canceled"))
        call.cancel()
      }
    }
    emit(resp)
  }
}
