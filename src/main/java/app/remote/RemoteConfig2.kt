/*
 * Answers typed config lookups from one JSON object: findValue wraps the element under a key in a
 * CloudConfigValue and caches it in a lazily created map, and each getter converts it, falling
 * back to the caller's default when the key is absent or the conversion gives null. A null or
 * non-object element makes every lookup miss and log a debug line.
 */
package app.remote

import app.strings.StringDecoder
import com.google.gson.JsonElement
import config.ConfigStore
import config.ConfigValue

class RemoteConfig2(
    functionName: String,
    functionKey: String,
    private val remoteJsonElement: JsonElement?
) : ConfigStore {
    override fun getObject(type: Class<*>, key: String, defaultValue: Any?): Any? {
        return this.findValue(key)?.getAs(type) ?: defaultValue
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return this.findValue(key)?.asBoolean() ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return this.findValue(key)?.asInt() ?: defaultValue
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return this.findValue(key)?.asLong() ?: defaultValue
    }

    override fun getString(key: String, defaultValue: String): String {
        return findValue(key)?.asString() ?: defaultValue
    }

    /**
     * Declared above init because property initializers and init blocks run in source order;
     * placed below it, init would read tag as null.
     */
    private val tag = StringDecoder.decode("faultFunctionDe")

    private val cache: Lazy<HashMap<String, ConfigValue>> = lazy(MapProvider())

    /**
     * functionName and functionKey are used only in this message.
     */
    init {
        if (remoteJsonElement == null) {
            LoggerHolder.getLogger()?.d(
                tag,
                StringDecoder.decode("ctionKey=se") + functionName + StringDecoder.decode("functionKey=, ") + functionKey +
                    StringDecoder.decode("remoteJsonElement is empty!, ")
            )
        }
    }

    fun findValue(key: String): ConfigValue? {
        // Read under the lock, released before the build, so two threads may both miss and build
        // the same entry; the later write wins.
        val cacheValue = synchronized(cache.value) { cache.value[key] }
        if (cacheValue != null) {
            return cacheValue
        }
        synchronized(cache.value) {
            // Misses are never cached, so a missing key is checked and logged again on every call.
            if (remoteJsonElement != null && remoteJsonElement.isJsonObject && remoteJsonElement.asJsonObject.has(key)) {
                val v = CloudConfigValue(remoteJsonElement.asJsonObject.get(key))
                cache.value[key] = v
                return v
            } else {
                LoggerHolder.getLogger()?.d(
                    tag,
                    "n not find the value by ca".substring(24) + "n not find the value by ca".substring(0, 24) + "${key}!"
                )
                return null
            }
        }
    }

}
