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

    fun getString(key: String, default: String): String? {
        return mmkv.dG(key, default)
    }

    fun getInt(key: String, default: Int): Int {
        return mmkv.gp(default, key)
    }

    fun getLong(key: String, default: Long): Long {
        return mmkv.bw(default, key)
    }

    fun put(value: Any?, key: String): Boolean {
        if (value == null) {
            return false
        }
        return if (value is Int) {
            (mmkv).gf((value), key)
        } else if (value is String) {
            (mmkv).lA(key, (value))
        } else if (value is Long) {
            (mmkv).`is`((value), key)
        } else if (value is Boolean) {
            (mmkv).nz(key, (value))
        } else if (value is Float) {
            (mmkv).lb(((value) as Float), key)
        } else if (value is Double) {
            (mmkv).lb((value.toFloat()), key)
        } else {
            try {
                mmkv.lA(key, JsonUtils.toJson(value))
            } catch (e: JsonIOException) {
                e.printStackTrace()
                false
            }
        }
    }

    val mmkvLazy = lazy {
        // 2: 다중 프로세스 모드, 1: 단일 프로세스 모드
        val mode = if (isMultiProcess) 2 else 1
        MMKV.kQ(mode, mmapId)
    }

    val mmkv: MMKV
        get() = mmkvLazy.value
}
