/*
 * Turns a Retrofit result into a JsResponseBody and resumes the waiting bridge call with it. Every
 * path, whether an HTTP success, an HTTP error or a transport failure, builds the same seven-key
 * data map with keys from StringDecoder.decode, so the JavaScript side always sees one shape, and
 * each path resumes the continuation exactly once.
 */
package app.clipboard

import android.util.Base64
import app.device.JsonUtils
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import app.response.ApiResponse
import app.strings.StringDecoder
import com.google.gson.JsonElement
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import kotlinx.coroutines.CancellableContinuation
import java.io.UnsupportedEncodingException
import kotlin.coroutines.resume

class ResponseCallback(
    private val continuation: CancellableContinuation<in JsResponseBody>
) : Callback<ApiResponse<JsonElement>> {
    /**
     * Success is judged by the raw HTTP status (2xx), not by the status inside ApiResponse, so a
     * 200 that carries an application error still gets outer status 200 here.
     */
    override fun onResponse(call: Call<ApiResponse<JsonElement>>, response: Response<ApiResponse<JsonElement>>) {
        val apiResponse = response.body()
        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            // The payload is serialised to JSON and Base64-encoded without line breaks; a null
            // JSON string or an encoding error leaves the field as an empty string.
            val encodedData = JsonUtils.toJson(apiResponse?.getData())?.let {
                try {
                    Base64.encode(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP).toString(Charsets.UTF_8)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                    ""
                }
            } ?: ""
            // The application status falls back to 0 when there is no body, and the timestamp is
            // the device clock at callback time rather than a server value.
            val data = mapOf(
                StringDecoder.decode("tCodene") to rawResponse.code,
                StringDecoder.decode("tMessagene") to StringDecoder.decode(""),
                StringDecoder.decode("deco") to (if (apiResponse != null) apiResponse.getStatus() else 0),
                StringDecoder.decode("ssageme") to (apiResponse?.getMsg() ?: StringDecoder.decode("")),
                StringDecoder.decode("astto") to StringDecoder.decode(""),
                StringDecoder.decode("dybo") to encodedData,
                StringDecoder.decode("rverTimese") to System.currentTimeMillis()
            )
            val jsResponseBody = com.jalsazo.lib.js_bridge.model.JsResponseBody()
            jsResponseBody.setStatus(200)
            jsResponseBody.setMessage("")
            jsResponseBody.setData(data)
            continuation.resume(jsResponseBody)
        } else {
            // Retrofit leaves body() null for non-2xx responses, so this branch in practice
            // reports the HTTP code with -1 as the application status and an empty payload; a 404,
            // for example, yields 404, -1, an empty message and an empty body.
            val data = mapOf(
                StringDecoder.decode("tCodene") to rawResponse.code,
                StringDecoder.decode("tMessagene") to StringDecoder.decode(""),
                StringDecoder.decode("deco") to (if (apiResponse != null) apiResponse.getStatus() else -1),
                StringDecoder.decode("ssageme") to (apiResponse?.getMsg() ?: StringDecoder.decode("")),
                StringDecoder.decode("astto") to StringDecoder.decode(""),
                StringDecoder.decode("dybo") to (JsonUtils.toJson(apiResponse?.getData())?.let {
                    try {
                        Base64.encode(it.toByteArray(Charsets.UTF_8), Base64.NO_WRAP).toString(Charsets.UTF_8)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                        ""
                    }
                } ?: ""),
                StringDecoder.decode("rverTimese") to System.currentTimeMillis()
            )
            val message = apiResponse?.getMsg()
            val jsResponseBody = com.jalsazo.lib.js_bridge.model.JsResponseBody()
            // The outer status is -1 whatever the HTTP code was, which stays visible only inside
            // the data map.
            jsResponseBody.setStatus(-1)
            jsResponseBody.setMessage(message ?: "")
            jsResponseBody.setData(data)
            continuation.resume(jsResponseBody)
        }
    }
    /**
     * Runs when no usable HTTP response arrived; numeric fields become -1, the timestamp 0, and
     * the exception message, which may be null, goes into the map as-is and, defaulted to empty,
     * into the outer message.
     */
    override fun onFailure(call: Call<ApiResponse<JsonElement>>, e: Throwable) {
        val data = mapOf(
            StringDecoder.decode("tCodene") to -1,
            StringDecoder.decode("tMessagene") to StringDecoder.decode(""),
            StringDecoder.decode("deco") to -1,
            StringDecoder.decode("ssageme") to e.message,
            StringDecoder.decode("astto") to StringDecoder.decode(""),
            StringDecoder.decode("dybo") to StringDecoder.decode(""),
            StringDecoder.decode("rverTimese") to 0
        )
        val message = e.message
        val jsResponseBody = com.jalsazo.lib.js_bridge.model.JsResponseBody()
        jsResponseBody.setStatus(-1)
        jsResponseBody.setMessage(message ?: "")
        jsResponseBody.setData(data)
        continuation.resume(jsResponseBody)
    }
}
