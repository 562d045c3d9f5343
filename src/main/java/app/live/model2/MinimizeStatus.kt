/*
 * Gson model of a minimize status; result defaults to -1 and time to 0.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class MinimizeStatus(
    @SerializedName("result")
    val result: Int = -1,

    @SerializedName("time")
    val time: Int = 0,

    @SerializedName("status")
    val status: String? = ""
)
