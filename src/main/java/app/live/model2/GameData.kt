/*
 * Gson-mapped pair of a game's info and its config, read from game_info and game_config. Both
 * fields are mutable and stay null when absent.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveGameConfig

data class GameData(
        @SerializedName("game_info")
        var gameInfo: GameInfo? = null,
        @SerializedName("game_config")
        var config:LiveGameConfig? = null
)
