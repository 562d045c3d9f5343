package app.kv

import com.tencent.mmkv.MMKV

object KvStore {

    /**
     * MMKV is opened on first use rather than at class load.
     */
    private val mmkvLazy = lazy(MmkvInitializer())

    private class MmkvInitializer : () -> MMKV {
        
        fun pres():String{
            val a = "mmkv."
            val b = "default"
            // Builds the instance id "mmkv.default".
            return "${a}${b}"
        }
        override fun invoke(): MMKV {
            // Multi-process mode lets several processes share this store.
            return MMKV.kQ(MMKV.MULTI_PROCESS_MODE, pres())
        }
    }

    fun getMmkv() = mmkvLazy.value

    fun KvStore.getBoolean2(key:String) =
        getBooleanOrDefault(key, false)

    /**
     * A null default is treated as false.
     */
    fun getBooleanOrDefault(key:String, default:Boolean? = null) =
        getMmkv().getBoolean(key, default ?: false)

    fun putBoolean3(key:String, value: Boolean) =
        getMmkv().putBoolean(key, value)

    /**
     * Value comes before key, unlike the getters. Unlisted types are stored through toString(), so
     * they cannot be read back as their original type.
     */
    fun putValue(value: Any, key:String) =
        when (value) {
            is String -> getMmkv().lA(key, value)
            is Int -> getMmkv().gf(value, key)
            is Boolean -> getMmkv().nz(key, value)
            is Float -> getMmkv().lb(value, key)
            is Long -> getMmkv().`is`(value, key)
            is Double -> getMmkv().dR(value, key)
            is ByteArray -> getMmkv().jc(key, value)
            else -> getMmkv().lA(key, value.toString())
        }

    fun getStringOrDefault(key:String, default:String) =
        getMmkv().dG(key, default)

    fun getIntOrDefault(key:String, default:Int) =
        getMmkv().gp(default, key)
    
    /**
     * Missing keys read as "", 0 or 0L, so a stored zero or empty value cannot be told apart from
     * an absent one.
     */
    fun getString(key:String) =
        getMmkv().dG(key, "")

    fun getLong(key:String) =
        getMmkv().bw(0L, key)

    fun getInt(key:String) =
        getMmkv().gp(0, key)
}
