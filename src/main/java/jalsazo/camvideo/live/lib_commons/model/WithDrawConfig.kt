package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Withdrawal settings of the user and anchor configs (withdraw_config).
 */
data class WithDrawConfig(
    /** The exchange rate's text as the withdraw page shows it. */
    @SerializedName("rate_desc")
    val rateDesc: String? = null
)
