/*
 * Wraps one lazily created multi-process MMKV instance with typed reads and writes. Every accessor
 * goes through getMmkv, so the instance is opened on first use, and lazy's default synchronized
 * mode opens it only once under concurrent first calls. Most public members are aliases that
 * delegate to putValue, putBoolean3 or getBooleanOrDefault. The plain getters pass a fixed default
 * when a key is missing, such as 0 for getInt and getLong.
 */
package app.kv

import com.tencent.mmkv.MMKV

object KvStore {

    private val mmkvLazy = lazy(MmkvInitializer())

    /**
     * Initializer given to lazy; it opens the store under the ID built by pres in
     * MULTI_PROCESS_MODE so several processes can use it.
     */
    private class MmkvInitializer : () -> MMKV {
        
        fun pres():String{
            val a = "mmkv."
            val b = "default"
            return "${a}${b}"
        }
        override fun invoke(): MMKV {
            return MMKV.mmkvWithID(pres(), MMKV.MULTI_PROCESS_MODE)
        }
    }

    @JvmStatic
    fun getMmkv() = mmkvLazy.value

    @JvmStatic
    fun KvStore.getBoolean2(key:String) =
        getBooleanOrDefault(key, false)

    /**
     * A null default is read as false.
     */
    @JvmStatic
    fun getBooleanOrDefault(key:String, default:Boolean? = null) =
        getMmkv().getBoolean(key, default ?: false)

    @JvmStatic
    fun putBoolean3(key:String, value: Boolean) =
        getMmkv().putBoolean(key, value)

    /**
     * Picks the encode overload from the runtime type; any other type is stored as its toString
     * text, so it can only be read back as a string.
     */
    @JvmStatic
    fun putValue(value: Any, key:String) =
        when (value) {
            is String -> getMmkv().encode(key, value)
            is Int -> getMmkv().encode(key, value)
            is Boolean -> getMmkv().encode(key, value)
            is Float -> getMmkv().encode(key, value)
            is Long -> getMmkv().encode(key, value)
            is Double -> getMmkv().encode(key, value)
            is ByteArray -> getMmkv().encode(key, value)
            else -> getMmkv().encode(key, value.toString())
        }

    @JvmStatic
    fun getStringOrDefault(key:String, default:String) =
        getMmkv().decodeString(key, default)

    @JvmStatic
    fun getIntOrDefault(key:String, default:Int) =
        getMmkv().decodeInt(key, default)
    
    @JvmStatic
    fun getString(key:String) =
        getMmkv().decodeString(key, "")

    @JvmStatic
    fun getLong(key:String) =
        getMmkv().decodeLong(key, 0L)

    @JvmStatic
    fun getInt(key:String) =
        getMmkv().decodeInt(key, 0)

    // The other names under which the callers read and write the store.
    @get:JvmName("mmkvStore")
    val mmkv: MMKV
        get() = getMmkv()

    @JvmStatic
    fun storage() = getMmkv()

    @JvmStatic
    fun put(value: Any, key: String) = putValue(value, key)

    @JvmStatic
    fun save(value: Any, key: String) = putValue(value, key)

    @JvmStatic
    fun putLong(value: Long, key: String) = putValue(value, key)

    @JvmStatic
    fun putInt(value: Int, key: String) = putValue(value, key)

    @JvmStatic
    fun putBooleanValue(value: Boolean, key: String) = putValue(value, key)

    /**
     * Performs the same write as putValue, with no extra commit step here.
     */
    @JvmStatic
    fun putValueWithCommit(value: Any, key: String) = putValue(value, key)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean? = null) = getBooleanOrDefault(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = putBoolean3(key, value)

    @JvmStatic
    fun getFlag(key: String) = getBooleanOrDefault(key, false)

    /**
     * Calls the member on the passed store; since KvStore is a single object, the result matches
     * getFlag.
     */
    @JvmStatic
    fun readFlag(store: KvStore, key: String) = store.getBooleanOrDefault(key, false)

    @JvmStatic
    fun saveBoolean(key: String, value: Boolean) = putBoolean3(key, value)
}
