package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * Chat room settings (chat_room_config): the global chat room that the app joins.
 */
data class ChatRoomConfig(
    @SerializedName("global_chat_room_id")
    val globalChatRoomId: String? = null
)
