/*
 * Pairs a rank position with an optional user for a PK room gift ranking, and builds placeholder
 * lists carrying only rank numbers.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.UserInfo

data class PKRoomGiftRankInfo(
    @SerializedName("rank")
    val rank: Int = 0,// 当前的排名，
    @SerializedName("user_info")
    val userInfo: UserInfo? = null,//这个排名对应的用户
) {
    companion object {
        /**
         * 生成排行信息列表（无用户）
         *
         * @param max  排名个数
         * @param cycle 是否倒序排列
         */
        fun add(max: Int = 3, cycle: Boolean): List<PKRoomGiftRankInfo> {
            val list: MutableList<PKRoomGiftRankInfo> = ArrayList<PKRoomGiftRankInfo>()
            for (i in 1..max) {
                var index = i
                if (cycle) {
                    // Mirrors the loop index, so max 3 with cycle true gives ranks 3, 2, 1; max 0
                    // leaves the list empty.
                    index = max - index + 1
                }
                val user = PKRoomGiftRankInfo(
                    rank = index,
                )
                list.add(user)
            }
            return list
        }
    }
}
