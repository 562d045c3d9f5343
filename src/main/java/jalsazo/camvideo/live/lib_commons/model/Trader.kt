/*
 * Serializable trader display flags and entrance string, keyed by Gson names. Every parameter has
 * a default, so Kotlin also generates a no-argument constructor that applies these defaults.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Trader(
    @SerializedName("show_trader")
    val showTrader: Boolean = false,
    @SerializedName("show_trader_dashboard")
    val showTraderDashboard: Boolean = false,
    // default is assembled by rotating a literal
    @SerializedName("entrance")
    val entrance: String = "msge".let { it.substring(4 - 2 % 4, 4) + it.substring(0, 4 - 2 % 4) },
    @SerializedName("window_fullscreen")
    val fullscreen: Boolean = false
) : Serializable
