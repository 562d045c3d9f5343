/*
 * Turns a web view's JavaScript handler callback into a suspending call that returns a typed
 * reply. It runs on the main dispatcher, sends params through callHandler and resumes with the
 * reply parsed as T, or with null.
 */
package jalsazo.camvideo.live.lib_commons.web

import bridge.js.JsBridgeCall
import com.google.gson.reflect.TypeToken
import json.gson.GsonUtils2 as GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.config13.Logger2 as Logger
import kotlin.coroutines.resume

suspend inline fun <reified T : Any> JsBridgeCall<Map<String, Any>, T>.makeBridgeCall(params: Map<String, Any>): T? {
    return withContext(Dispatchers.Main) {
        suspendCancellableCoroutine { cont ->
            val typeT = object : TypeToken<T>() {}
            // When T is plain Any the response is not parsed; the call resumes with null right away.
            val isObject = (T::class.java == Any::class.java)
            webView.callHandler(handlerName, params) { result: Map<*, *>? ->
                if(cont.isActive && !isObject) {
                    val res = try {
                        // The reply map is written to JSON and read back through the reified
                        // TypeToken, so generic arguments of T survive. Any parse error is logged
                        // and gives null.
                        result?.let { GsonUtils.fromJsonType(GsonUtils.toJson2(result), typeT) as T? }
                    }catch (ex: Exception) {
                        Logger.e("JsBridgeNativeCall", "Pa" + "rse response failed: " + ex)
                        null
                    }
                    cont.resume(res)
                }
            }
            if (isObject) {
                cont.resume(null)
            }
        }
    }
}
