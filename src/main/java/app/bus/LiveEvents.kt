package app.bus

import androidx.lifecycle.MutableLiveData

/**
 * Keyed events: each key has one LiveData channel, made on first use, that its observers watch
 * and posters post to from any thread.
 */
object LiveEvents {
    private val channels = HashMap<String, MutableLiveData<Any>>()

    @JvmStatic
    @Synchronized
    fun get(key: String): MutableLiveData<Any> = channels.getOrPut(key) { MutableLiveData() }

    @JvmStatic
    fun post(key: String, value: Any) {
        get(key).postValue(value)
    }
}
