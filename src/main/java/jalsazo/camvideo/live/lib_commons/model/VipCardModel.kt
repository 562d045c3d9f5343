/*
 * Groups the Gson-mapped award lists, monthly cards and titles of a VIP card response.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The three lists have no defaults, so Kotlin callers must pass them; the titles default to an
 * empty string but stay nullable.
 */
data class VipCardModel(
    @SerializedName("daily_award_list")
    val dailyAward: MutableList<MonthlyCardList>,
    @SerializedName("monthly_card_list")
    val monthlyCardList: ArrayList<MonthlyCardList>,
    @SerializedName("tomorrow_award_list")
    val tomorrowAwardList: ArrayList<TotalGet>,
    @SerializedName("main_title")
    val mainTitle: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = ""

)
