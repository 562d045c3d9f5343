package chatmsg

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

/**
 * A chat room message that is never shown or logged: ChatRoomEventHandler drops it before
 * dispatch.
 */
interface SilentMessage : ChatRoomMessage
