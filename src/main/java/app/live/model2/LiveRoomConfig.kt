/*
 * Holds a room configuration parsed from JSON: game and theme lists, room type, rules, status,
 * microphone modes, text fields, mode selections, ticket settings and live mode types. Several
 * fields are var, so callers can change status, cover, mode lists and ticket config after parsing.
 * The equals, hashCode and toString methods are written by hand, and each walks all twelve fields
 * in declaration order. A new field must therefore be added to all three to keep equality and
 * hashing consistent.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.live.data.TakeMic

class LiveRoomConfig(
        @SerializedName("game_list") val gameList: List<GameInfo> = ArrayList(),
        @SerializedName("room_type") val roomType: Int = 0,
        @SerializedName("rules") val rules: String = "",
        @SerializedName("status") var status: Int = 1,
        @SerializedName("theme_list") val themeList: List<GameInfo> = ArrayList(),
        @SerializedName("take_mic_way_list") val takeMicWayList: List<TakeMic>? = null,
        @SerializedName("title") val title: String? = "",
        @SerializedName("cover") var cover: String? = "",
        @SerializedName("announcement") val announcement: String? = "",
        @SerializedName("mode_type_list") var modeTypeList: List<ModeSelection>? = null,
        @SerializedName("ticket_config") var ticketConfig: TicketConfig? = null,
        @SerializedName("live_mode_type_list") var liveModeTypeList: List<LiveModeType> = ArrayList()
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveRoomConfig) return false

        if (gameList != other.gameList) return false
        if (roomType != other.roomType) return false
        if (rules != other.rules) return false
        // Because status is a var that feeds both equals and hashCode, changing it changes both.
        // Do not change it while the object is a key in a hash-based map or set.
        if (status != other.status) return false
        if (themeList != other.themeList) return false
        if (takeMicWayList != other.takeMicWayList) return false
        if (title != other.title) return false
        if (cover != other.cover) return false
        if (announcement != other.announcement) return false
        if (modeTypeList != other.modeTypeList) return false
        if (ticketConfig != other.ticketConfig) return false
        if (liveModeTypeList != other.liveModeTypeList) return false

        return true
    }

    /**
     * Non-null fields hash directly and nullable ones fall back to 0. Each step multiplies by 31
     * before adding, so the result depends on field order.
     */
    override fun hashCode(): Int {
        var result = gameList.hashCode()
        result = 31 * result + roomType
        result = 31 * result + rules.hashCode()
        result = 31 * result + status
        result = 31 * result + themeList.hashCode()
        result = 31 * result + (takeMicWayList?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (cover?.hashCode() ?: 0)
        result = 31 * result + (announcement?.hashCode() ?: 0)
        result = 31 * result + (modeTypeList?.hashCode() ?: 0)
        result = 31 * result + (ticketConfig?.hashCode() ?: 0)
        result = 31 * result + liveModeTypeList.hashCode()
        return result
    }

    /**
     * Appends every field in the same order as equals, using each value's own toString.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("veConfigInfoTab(gameList=Li")
        sb.append(gameList)
        sb.append("roomType=, ")
        sb.append(roomType)
        sb.append("rules=, ")
        sb.append(rules)
        sb.append("status=, ")
        sb.append(status)
        sb.append("themeList=, ")
        sb.append(themeList)
        sb.append("takeMicWayList=, ")
        sb.append(takeMicWayList)
        sb.append("title=, ")
        sb.append(title)
        sb.append("cover=, ")
        sb.append(cover)
        sb.append("announcement=, ")
        sb.append(announcement)
        sb.append("modeTypeList=, ")
        sb.append(modeTypeList)
        sb.append("ticketConfig=, ")
        sb.append(ticketConfig)
        sb.append("liveModeTypeList=, ")
        sb.append(liveModeTypeList)
        sb.append(')')
        return sb.toString()
    }


}
