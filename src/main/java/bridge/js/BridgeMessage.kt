package bridge.js

import com.google.gson.annotations.SerializedName

/**
 * What a web page receives for a pushed event: the event name and its payload. Gson turns it into
 * the map the bridge call sends.
 */
data class BridgeMessage<T>(
    @SerializedName("name")
    val name: String,
    @SerializedName("data")
    val data: T
)
