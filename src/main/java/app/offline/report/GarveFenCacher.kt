/*
 * Offers one static entry point that checks a resource's headers and URL and, when they match,
 * sends an event through ConnectivityHolder.trackEventWith. The event carries the resource's id,
 * the URL, the referer, a decoded type label and the subtype. When the call returns normally,
 * OfflineWebViewClient.failureCount has been incremented whether or not an event was sent.
 */
package app.offline.report

import app.mime.AppLogger
import app.mime.HeaderMap
import app.net.ConnectivityHolder
import app.strings.StringDecoder
import com.jalsazo.lib.offline_resource.model.ResourceInfo
import java.util.HashMap

class GarveFenCacher {
    companion object {
        @JvmStatic
        fun cacheResource(url: String, headers: HashMap<String, String>, resourceInfo: ResourceInfo, referer: String) {
            AppLogger.instance.d("", url + "")
            // A missing header gives null and skips the event. A header present but not an integer
            // makes toInt throw NumberFormatException, which leaves before the counter is
            // incremented.
            val headerCode = headers[StringDecoder.decode("cketbu")]?.toInt()
            if(headerCode != null && headerCode in 0..4) {
                // For a 20-character url, start is 14, so a last dot at index 14 through 19
                // passes. lastIndexOf returns -1 when there is no dot, which fails for urls of six
                // or more characters but passes for shorter ones, since start is then negative.
                val start = url.length - 6
                val dotIndex = url.lastIndexOf(StringDecoder.decode("."))
                // the dot lies within the last six characters of the url
                if(start <= dotIndex && dotIndex < url.length ||
                        url.endsWith(StringDecoder.decode("ebmanifest.w"), true)) {
                    ConnectivityHolder.trackEventWith(StringDecoder.decode("_web_offline_resource_omitfl")) { it: HeaderMap ->
                        it.addEntry(StringDecoder.decode("g_idta"), resourceInfo.id)
                        it.addEntry(StringDecoder.decode("gepa"), url)
                        it.addEntry(StringDecoder.decode("fererre"), referer)
                        // Resource types 1 and 3 both decode the same literal, and every other
                        // type decodes a third literal.
                        it.addEntry(StringDecoder.decode("pety"), StringDecoder.decode(when(resourceInfo.type) {
                            1 -> ""
                            3 -> ""
                            else -> "rmalno"
                        }))
                        it.addEntry(StringDecoder.decode("btypesu"), resourceInfo.subtype.toString())
                        it.addEntry(StringDecoder.decode("sultre"), StringDecoder.decode("motere"))
                    }
                }
            }
            OfflineWebViewClient.failureCount ++
        }
    }
    var lastKey = ""
}
