package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName

/**
 *游戏的配置对象
 */
data class LiveGameConfig(
    @SerializedName("code")
    var code: String? = "",
    @SerializedName("user_id")
    var userId: String? = "",
    @SerializedName("game_mode")
    var gameMode: String? = "",
    @SerializedName("app_channel")
    var appChannel: String? = "",
    @SerializedName("app_id")
    var appId: Long = 0,
    /**房间id */
    @SerializedName("room_id")
    var roomId: String? = "",
    @SerializedName("language")
    var language: String? = "",
    @SerializedName("game_config")
    var gameConfig: GameConfigInfo? = null,
    @SerializedName("gsp")
    var gsp: Int = 0,
    @SerializedName("safe_height")
    var safeHeight: Int = 0
)
