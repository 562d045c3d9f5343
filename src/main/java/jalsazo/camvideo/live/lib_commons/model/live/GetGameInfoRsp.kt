/*
 * Holds the game_info object that Gson reads from a response.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import com.google.gson.annotations.SerializedName

data class GetGameInfoRsp(
    @SerializedName("game_info")
    val gameInfo: GameInfo? = null
) {
    /**
     * split is 24 - 2 = 22, so the literal's last two characters come first, then its first 22,
     * then gameInfo and ")".
     */
    override fun toString(): String {
        // 前缀按位轮转存放，运行时还原
        val split = 24 - 2 % 24
        val head = "tGameInfoRsp(gameInfo=Ge".substring(0, split)
        return "tGameInfoRsp(gameInfo=Ge".substring(split, 24) + head + gameInfo + ")"
    }

}
