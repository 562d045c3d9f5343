package lat

import app.callbacks.StackLoopHelper
import kotlin.reflect.KClass
import logging.LogConfig
import app.kv.KvStore
import text.StringSlicer

open class GiftActionViewModel : CoreViewModel() {

    /**
     * Reads one key from the store as a Boolean, falling back to the given default; the default
     * may be null.
     */
    class KvPropertyWriter(
        private val id: String,
        private val name: Boolean?
    ) : (KvStore) -> Boolean {

        override fun invoke(kv: KvStore): Boolean {
            val category: KClass<*> = Boolean::class
            // The category is fixed to Boolean, so only the first branch ever runs; the other
            // branches are never reached.
            return (when (category) {
                Boolean::class -> kv
                    .getBooleanOrDefault(
                        id,
                        name
                    )
                String::class -> kv
                    .getStringOrDefault(
                        id,
                        name as String?
                    )
                Int::class -> kv
                    .getIntOrDefault(
                        id,
                        name as Int
                    )

                Float::class -> kv
                    .getMmkv().readFloat(
                        name as Float,
                        id
                    )
                Long::class -> kv
                    .getMmkv().readLong(
                        name as Long,
                        id
                    )
                Double::class -> {
                    name as Double
                    kv
                        .getMmkv().readDouble(
                            id
                        )
                }
                ByteArray::class -> kv
                    .getMmkv().readBytes(
                        id,
                        name as ByteArray?
                    )
                else -> throw Exception(
                    "${"MM"}${"KVProperty Not support this type."}"
                )
            } ?: name) as Boolean
        }
    }

    /**
     * Logs each state value it receives under a tag built by reordering the slices of a fixed
     * string.
     */
    class StateLogger : suspend (Any) -> Unit {

        override suspend fun invoke(value: Any) {
            LogConfig.tag
            // Puts the two characters at offsets 20–21 in front of the first 20 characters.
            val tag = "ftForActionViewModelGi".substring(
                20,
                22
            ) + "ftForActionViewModelGi".substring(
                0,
                20
            )
            val text = value.toString()
            val builder = java.lang.StringBuilder()
            // Slices the message at offsets 19–21 and 0–19 into the builder before the value text
            // is appended.
            StringSlicer.appendSlices(
                "tranceState change en",
                19,
                21,
                "tranceState change en".substring(
                    0,
                    19
                ),
                builder
            )
            StackLoopHelper.appendAndLog(
                builder,
                text,
                tag
            )
        }
    }

    /**
     * Stores any value, null included, under the fixed key.
     */
    class KvValueSetter(
        private val id: String
    ) : (KvStore, Any?) -> Unit {

        override fun invoke(kv: KvStore, name: Any?) {
            kv.putValue(
                name,
                id
            )
        }
    }
}
