/*
 * Converts a ServerResponse into a JsResponseBody and resumes the waiting bridge call with it,
 * acting as a one-argument callback. The message may be replaced by the text of one tag pulled
 * from an embedded HTML block, the body bytes are Base64-encoded, and both feed a seven-key data
 * map shaped like the one ResponseCallback builds.
 */
package app.clipboard

import android.util.Base64
import android.util.Xml
import app.net6.ServerResponse
import app.strings.StringDecoder
import com.jalsazo.lib.js_bridge.model.JsResponseBody
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import java.io.StringReader
import java.io.UnsupportedEncodingException
import java.util.regex.Pattern
import org.xmlpull.v1.XmlPullParser
import kotlin.coroutines.resume

class ResponseTransformer(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<in JsResponseBody>,
    private val handler: NetRequestHandler
) : Function1<ServerResponse, Unit> {
    override fun invoke(response: ServerResponse) {
        val message = response.message ?: ""
        // Extracts the text of a tag from an embedded HTML page when the message contains one
        val messageDec = run {
            val marker = "" + ""
            if (message.contains(marker, false)) {
                try {
                    // The inline (?s) flag lets the dot span newlines, and the lazy .*? stops at
                    // the first closing html tag, so only the first html block is kept; for
                    // example "err <html><p>x</p></html> tail" yields "<html><p>x</p></html>".
                    val pattern = Pattern.compile("(?" + "s)<html[^>]*>.*?</html>")
                    val matcher = pattern.matcher(message)
                    val group = if (matcher.find()) matcher.group() else null
                    if (group != null && group.isNotEmpty()) {
                        val parser = Xml.newPullParser()
                        parser.setInput(StringReader(group))
                        var type = parser.eventType
                        var result: String? = null
                        var found = false
                        // The loop walks parser events until the first start tag with the wanted
                        // name; nextText then returns its text, or throws when the element holds
                        // child tags, which the surrounding catch turns into an empty string.
                        while (type != XmlPullParser.END_DOCUMENT && !found) {
                            if (type == XmlPullParser.START_TAG && ("" + "") == parser.name) {
                                result = parser.nextText()
                                found = true
                            } else type = parser.next()
                        }
                        // No matching tag, no html block, or any parse error all give an empty
                        // string, while a message without the marker passes through unchanged.
                        if (!found) "" else result ?: ""
                    } else ""
                } catch (_: Exception) { "" }
            } else message
        }
        val encodedBody = try {
            // A null body yields an empty string rather than failing the whole response.
            response.body?.let { Base64.encode(it, Base64.NO_WRAP).toString(Charsets.UTF_8) } ?: ""
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        }
        val data = mapOf(
            StringDecoder.decode("tCodene") to response.netCode,
            StringDecoder.decode("tMessagene") to messageDec,
            StringDecoder.decode("deco") to response.resultCode,
            StringDecoder.decode("ssageme") to response.toast,
            StringDecoder.decode("astto") to response.headers,
            StringDecoder.decode("dybo") to encodedBody,
            StringDecoder.decode("rverTimese") to response.serverTime
        )
        // A successful response reports 200; otherwise the outer status carries the network code,
        // unlike ResponseCallback, which reports -1 for failures.
        val body = if (response.isSuccess()) {
            val jsResponseBody = com.jalsazo.lib.js_bridge.model.JsResponseBody()
            jsResponseBody.setStatus(200)
            jsResponseBody.setMessage(messageDec)
            jsResponseBody.setData(data)
            jsResponseBody
        } else {
            val jsResponseBody = com.jalsazo.lib.js_bridge.model.JsResponseBody()
            jsResponseBody.setStatus(response.netCode)
            jsResponseBody.setMessage(messageDec)
            jsResponseBody.setData(data)
            jsResponseBody
        }
        continuation.resume(body)
    }
}
