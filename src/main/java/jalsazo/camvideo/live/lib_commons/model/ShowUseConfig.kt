/*
 * Holds four feature switches read by Gson from JSON keys. Each defaults to false when Kotlin code
 * constructs it without that argument.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

class ShowUseConfig(
    @SerializedName("super_win")
    val isShowSuperWin: Boolean = false,
    @SerializedName("global_rank")
    val isShowGlobalRank: Boolean = false,
    @SerializedName("im_list_merge")
    val imListMerge: Boolean = false,
    @SerializedName("show_salary_task")
    val showSalaryTask: Boolean = false,
)
