/*
 * Tab setup parsed by Gson: a LiveRoomConfig list that is empty by default, and a switch that is
 * off when the key is absent.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class TabConfig2(
    @SerializedName("list")
    val tabList: List<LiveRoomConfig> = ArrayList(),
    // 为true: PIP功能被打开了，为false: PIP被关闭了
    @SerializedName("small_window_switch")
    val pipEnable: Boolean = false
    )
