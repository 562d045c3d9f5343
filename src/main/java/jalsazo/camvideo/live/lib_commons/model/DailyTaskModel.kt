/*
 * Carries one daily task's icon URL and description, plus a collect count beside a target count;
 * both counts default to zero.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class  DailyTaskModel(
    @SerializedName("icon_url")val iconUrl: String = "",
    @SerializedName("desc")val desc: String = "",
    @SerializedName("collect")var collect : Int = 0,
    @SerializedName("target")var target : Int  = 0
)
