/*
 * Pairs a room id with a count. Unlike the neighbouring models, it carries no SerializedName tags.
 */
package jalsazo.camvideo.live.lib_commons.model

data class DeviceRoomConfig(
    val roomId:String = "",
    val partOpenChatCount:Int = 0,
)
