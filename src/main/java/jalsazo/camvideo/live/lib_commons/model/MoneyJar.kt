/*
 * Money jar settings read by Gson; each show check is true only when its flag is exactly 1, so any
 * other value hides that jar.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-arg constructor and absent JSON keys keep 0.
 */
class MoneyJar(
    @SerializedName("chat_room_money_jar") val chatRoomMoneyJar: Int = 0,
    @SerializedName("game_room_money_jar") val gameRoomMoneyJar: Int = 0,
    @SerializedName("specie_rate") val specieRate: Float = 0f,
    @SerializedName("specie_currency") val specieCurrency: Int = 0,
) {
    /**
     * 游戏房间红包罐子展示条件
     * 0 不展示，1 展示
     */
    fun isShowGameRoomMoneyJar(): Boolean {
        return gameRoomMoneyJar == 1
    }

    /**
     * 语聊房间红包罐子展示条件
     * 0 不展示，1 展示
     */
    fun isShowEvbeRoMoneyJar(): Boolean {
        return chatRoomMoneyJar == 1
    }
}
