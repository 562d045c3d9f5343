/*
 * Exposes four task fields as properties delegated to CachedSetting over the given map, each with
 * a decoded key, a value class and a fallback lambda. status is read-only, while the other three
 * can be assigned.
 */
package app.chat.attach

import app.prefs4.CachedSetting
import json.ParamMap
import strings.StringDecoder

class TaskConfig(val map: ParamMap) {
    var desc: String by CachedSetting(map, StringDecoder.decode("scde"), String::class.java) { "" }
    var reward: Int by CachedSetting(map, StringDecoder.decode("wardre"), Int::class.javaObjectType) { -1 }
    var icon: String? by CachedSetting(map, StringDecoder.decode("onic"), String::class.java) { null }
    val status: Int by CachedSetting(map, StringDecoder.decode("atusst"), Int::class.javaObjectType) { -1 }

}
