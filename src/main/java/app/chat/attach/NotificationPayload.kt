/*
 * Wraps a ParamMap and exposes nine string fields. Each field is read through a CachedSetting
 * delegate keyed by a decoded name, with an empty string as the default. toString joins the fields
 * in a fixed order with labels.
 */
package app.chat.attach

import app.codec.TextCodec
import json.ParamMap
import app.prefs4.CachedSetting
import app.text.appendResolved

class NotificationPayload(val source: ParamMap) {
    /**
     * Every delegate receives the shared source, a decoded key and String::class.java. The lambda
     * supplies "" as the fallback, which matches the non-null String type of each property.
     */
    val title: String by CachedSetting(source, TextCodec.decode("tleti"), String::class.java) { "" }

    val banner: String by CachedSetting(source, TextCodec.decode("nnerba"), String::class.java) { "" }

    val content: String by CachedSetting(source, TextCodec.decode("ntentco"), String::class.java) { "" }

    val contentV2: String by CachedSetting(source, TextCodec.decode("ntent_v2co"), String::class.java) { "" }

    val jumpText: String by CachedSetting(source, TextCodec.decode("mp_textju"), String::class.java) { "" }

    val jumpUrl: String by CachedSetting(source, TextCodec.decode("mp_urlju"), String::class.java) { "" }

    val scene: String by CachedSetting(source, TextCodec.decode("enesc"), String::class.java) { "" }

    val extra: String by CachedSetting(source, TextCodec.decode("traex"), String::class.java) { "" }

    val notifyTitle: String by CachedSetting(source, TextCodec.decode("tify_titleno"), String::class.java) { "" }

    override fun toString(): String =
        buildString {
            append(TextCodec.decode("tle ti"))
            appendResolved(title, "anner  b")
            appendResolved(banner, "ontent  c")
            appendResolved(content, "ump_text  j")
            appendResolved(jumpText, "ump_url  j")
            // jumpUrl, scene and notifyTitle are appended directly, with their labels added by
            // separate decoded appends. contentV2 is not printed at all.
            append(jumpUrl)
            append(TextCodec.decode("cene  s"))
            append(scene)
            append(TextCodec.decode("xtra  e"))
            appendResolved(extra, "otifyTitle:,n")
            append(notifyTitle)
        }
}
