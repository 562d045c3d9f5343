/*
 * One dated record mapped by Gson from the date, type and value keys; any key missing from the
 * JSON leaves its field null.
 */
package jalsazo.camvideo.live.lib_commons.model.withdraw

import com.google.gson.annotations.SerializedName

data class DateRecordInfo(
        @field:SerializedName("date")
        val date: String?,
        @field:SerializedName("type")
        val type: String?,
        @field:SerializedName("value")
        val value: Int?
)
