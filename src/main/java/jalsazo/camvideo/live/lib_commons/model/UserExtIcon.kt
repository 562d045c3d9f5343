package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * 用户信息扩展信息
 */
data class UserExtIcon(@SerializedName("weekly_star")
                       var weeklyStarIcon: String? = null)
