/*
 * Gson-mapped model pairing a country list with an integer utime, defaulting to an empty list and
 * zero.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class NationalCode(
    @SerializedName("countries")
    var countries: List<Country> = listOf(),
    @SerializedName("utime")
    var utime: Int = 0
)
