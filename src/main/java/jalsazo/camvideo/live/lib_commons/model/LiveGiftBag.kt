/*
 * Gson-mapped gift bag timing: stay seconds, pay seconds and a maximum times count, all integers.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class LiveGiftBag(
    @SerializedName("stay_second")
    val staySecond: Int = 0,
    @SerializedName("max_times")
    val maxTimes: Int = 0,
    @SerializedName("pay_second")
    val paySecond: Int = 0
)
