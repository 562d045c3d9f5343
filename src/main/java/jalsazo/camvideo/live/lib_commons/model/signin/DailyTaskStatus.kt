/*
 * Holds a JSON "show_entrance" flag, which defaults to false when the key is missing.
 */
package jalsazo.camvideo.live.lib_commons.model.signin

import com.google.gson.annotations.SerializedName

data class DailyTaskStatus(
        // 显示入口
        @SerializedName("show_entrance")
        var showEntrance: Boolean = false
)
