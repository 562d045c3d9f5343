/*
 * Logs each request and its response around one pass through the interceptor chain. The request
 * record is built and logged first, then the request is handed on unchanged, then a response
 * record with a JSON summary of control fields and headers is logged. The response is returned as
 * is. Both records share the URL chosen from the route kind, the uid from the constructor's
 * credentials, and a "***" mask in place of the credentials' token whenever one is present.
 * Because the request log comes before chain.handle, it is written even when handling throws; the
 * response log is written only after a normal return.
 */
package app.network5

import app.files.SystemUtils
import app.filter.AppLog
import app.filter.TimestampFormatter
import app.flags.StringAppender
import app.net6.AccountInfo2
import app.net6.PayloadFormat
import app.net6.RequestContext
import app.net6.ServerResponse
import app.net6.SuspendFunction
import app.quest.RequestInterceptorChain
import app.strings.StringDecoder
import app.text.TextJoiner
import org.json.JSONObject

class LogInterceptor(val credentials: AccountInfo2?) : SuspendFunction {
    // The tag is put together from two parts of one literal
    val tag = "gInterceptorLo".substring(14 - 2 % 14, 14) + "gInterceptorLo".substring(0, 14 - 2 % 14)

    override suspend fun invoke(chain: RequestInterceptorChain): ServerResponse {
        val originRequest = chain.request
        // A present body is Base64-encoded so binary payloads fit in a text log; with no body,
        // whatever StringDecoder returns for its literal is used instead.
        val requestBody =
            (originRequest.body?.let { SystemUtils.encodeBase64(it) } ?: StringDecoder.decode(""))
        // For PERSISTENT routes the request's token field fills the URL slot; every other route
        // kind uses persistentUrl. Both log records reuse this value.
        val requestUrl = when (originRequest.routeInfo) {
            RequestContext.PERSISTENT -> originRequest.token
            else -> originRequest.persistentUrl
        }
        // Decoded labels alternate with values. StringAppender.appendResolved gets the builder, a
        // possibly null value and the next label. Public params and request control are serialized
        // to JSON bytes and read back as UTF-8 text. sb ends up as whatever TextJoiner.appendKeyed
        // returns.
        val sb = StringBuilder()
            .append(StringDecoder.decode("twork request\uff1ane")).append(TimestampFormatter.currentTimestamp()).append(StringDecoder.decode("rl:\nu"))
            .append(requestUrl).append(StringDecoder.decode("uid: \n")).also { StringAppender.appendResolved(it, credentials?.uid, "token: \n") }
            .also { StringAppender.appendResolved(it, credentials?.token?.let { "***" }, "contentType: \n") }.append(originRequest.format)
            .append(StringDecoder.decode("pubPara: \n"))
            .also { StringAppender.appendResolved(it, originRequest.publicParams.serialize(originRequest.publicParams, PayloadFormat.JSON).toString(Charsets.UTF_8), "bizMap: \n") }
            .append(originRequest.publicParams.bizVersion)
            .append(StringDecoder.decode("reqControl: \n"))
            .also { StringAppender.appendResolved(it, originRequest.requestControl.encoder(originRequest.requestControl, PayloadFormat.JSON).toString(Charsets.UTF_8), "reqBody: \n") }
            .append(requestBody)
            .append(StringDecoder.decode("rpcType: \n")).append(originRequest.routeInfo)
            .append(StringDecoder.decode("seqId: \n"))
            .let { TextJoiner.appendKeyed(it, originRequest.requestControl.seqId, "sdkVer:1.4.10-2 \n") }
        AppLog.logInfo(tag, sb)
        // The same originRequest is still read after this call for method, seqId, format and route
        // kind.
        val response = chain.handle(originRequest)
        val responseBody =
            (response.body?.let { SystemUtils.encodeBase64(it) } ?: StringDecoder.decode(""))
        // Each response field goes through toString, so a null field is stored as the text null
        // rather than being left out.
        val rspControl = JSONObject().apply {
            put(StringDecoder.decode("tCodene"), response.netCode.toString())
            put(StringDecoder.decode("tMessagene"), response.message.toString())
            put(StringDecoder.decode("deco"), response.resultCode.toString())
            put(StringDecoder.decode("ssageme"), response.toast.toString())
            put(StringDecoder.decode("crypten"), response.encryption.toString())
            put(StringDecoder.decode("mpressTypeco"), response.compressType.toString())
            put(StringDecoder.decode("rverTimese"), response.serverTime.toString())
            put(StringDecoder.decode("thodme"), originRequest.requestControl.method)
            put(StringDecoder.decode("qIdse"), originRequest.requestControl.seqId)
            // Headers are added only when the map is non-null and non-empty. Every entry ends with
            // ",\n", so {a=1, b=2} becomes "a:1,\nb:2,\n", including a trailing comma.
            response.headers?.let { headers ->
                if (headers.isNotEmpty()) {
                    val sb = StringBuilder()
                    headers.forEach {
                        sb.append(it.key).append(":").append(it.value).append(",\n")
                    }
                    // The key is made by cutting one literal at index 3 and putting the second
                    // piece first.
                    put("astto".substring(3, 5) + "astto".substring(0, 3), sb.toString())
                }
            }
        }

        // Success picks one of two decoded marks through isSuccess(). The URL, uid and token mask
        // are the same as in the request record. rspControl is appended through JSONObject's
        // toString. The finished text goes to the same tag.
        StringBuilder().append(StringDecoder.decode("twork response\uff1ane"))
            .append(if (response.isSuccess()) StringDecoder.decode("\u2705") else StringDecoder.decode("\u274c")).append(" ").append(
                TimestampFormatter.currentTimestamp()
            ).append(StringDecoder.decode("rl:\nu"))
            .append(requestUrl)
            .append(StringDecoder.decode("uid: \n")).also { StringAppender.appendResolved(it, credentials?.uid, "token: \n") }
            .also { StringAppender.appendResolved(it, credentials?.token?.let { "***" }, "contentType: \n") }.append(originRequest.format)
            .append(StringDecoder.decode("rspControl: \n"))
            .append(rspControl)
            .append(StringDecoder.decode("netCode: \n"))
            .append(response.netCode)
            .append(StringDecoder.decode("netMessage: \n"))
            .append(response.message)
            .append(StringDecoder.decode("reqBody: \n")).also { StringAppender.appendResolved(it, responseBody, "rpcType: \n") }
            .append(originRequest.routeInfo).append(StringDecoder.decode("dkVer:1.4.10-2\ns"))
            .toString().let { AppLog.logInfo(tag, it) }
        // The response object is returned untouched, so this interceptor only observes traffic.
        return response
    }
}
