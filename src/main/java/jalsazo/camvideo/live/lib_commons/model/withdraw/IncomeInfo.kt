/*
 * Holds one income entry deserialized with Gson, where the JSON key income_type fills incomeType.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

data class IncomeInfo(
    val date: Long?,
    val amount: String?,
    //income_type
    @SerializedName("income_type")
    val incomeType: String?

)
