/*
 * Gives typed key-value access over an MMKV instance that is opened lazily from the subclass's
 * mmapId and isMultiProcess on first use. The getters pass their defaults straight to MMKV. put
 * picks the encoding from the value's runtime type and serializes any other object to JSON.
 */
package app.device

import kotlin.Lazy
import com.google.gson.JsonIOException
import com.tencent.mmkv.MMKV

abstract class KvStore {

    /**
     * mmkv id 가져오기
     */
    abstract val mmapId: String

    /**
     * 다중 프로세스 여부
     */
    abstract val isMultiProcess: Boolean

    fun getString(key: String, default: String?): String? {
        return mmkv.decodeString(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return mmkv.decodeInt(key, default)
    }

    fun getLong(key: String, default: Long): Long {
        return mmkv.decodeLong(key, default)
    }

    fun getBoolean(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)

    /**
     * A null value is not stored and gives false. A Double is narrowed to Float, so 0.1 is read
     * back as a float approximation. Other objects go through JsonUtils.toJson, and a
     * JsonIOException gives false.
     */
    fun put(value: Any?, key: String): Boolean {
        if (value == null) {
            return false
        }
        return if (value is Int) {
            (mmkv).encode(key, (value))
        } else if (value is String) {
            (mmkv).encode(key, (value))
        } else if (value is Long) {
            (mmkv).encode(key, (value))
        } else if (value is Boolean) {
            (mmkv).encode(key, (value))
        } else if (value is Float) {
            (mmkv).encode(key, ((value) as Float))
        } else if (value is Double) {
            (mmkv).encode(key, (value.toFloat()))
        } else {
            try {
                mmkv.encode(key, JsonUtils.toJson(value))
            } catch (e: JsonIOException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Deferring creation until first access means the subclass's abstract properties are read
     * after the subclass is fully constructed.
     */
    val mmkvLazy = lazy {
        // 2: 다중 프로세스 모드, 1: 단일 프로세스 모드
        val mode = if (isMultiProcess) 2 else 1
        MMKV.mmkvWithID(mmapId, mode)
    }

    /**
     * Every getter and put reach MMKV through this property, so the first of them opens the store.
     */
    val mmkv: MMKV
        get() = mmkvLazy.value
}
