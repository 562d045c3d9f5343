/*
 * Holds one withdrawal entry, mapping wd_amount and pay_type to camelCase fields; ctime is a Long.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

data class WithDrawInfo(
    val ctime: Long?,

    @SerializedName("wd_amount")
    val wdAmount: String?,

    //pay_type
    @SerializedName("pay_type")
    val payType: String?,


    val status: String?,
    val reason: String?

)
