/*
 * Gson model of one uid's record summary: income and transfer totals, plus per-date entries read
 * from the "list" key as DateRecordInfo objects.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

data class DetailRecordInfo(
        @field:SerializedName("income_total")
        val incomeTotal: Int?,
        @field:SerializedName("transfer_total")
        val transferTotal: Int?,
        @field:SerializedName("uid")
        val uid: String?,
        @field:SerializedName("list")
        val dateRecordInfoList: List<DateRecordInfo>?
)
